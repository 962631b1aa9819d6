/*
 * Binds lyt_internal_storage_files, whose root is a ConstraintLayout. inflate creates the tree,
 * and bind resolves nineteen child views by id, in the same order as the fields, into public final
 * fields. These include a toolbar with home and grid/list controls, a search card and SearchView,
 * a RecyclerView with a no-item text, a multi-selection switch and counter button, and the share,
 * compress and delete controls with their four ConstraintLayout sections. Any absent id stops
 * binding with an exception naming it, so a holder is either complete or never created.
 */
package hsa.free.files.compressor.unarchiver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ads.control.ads.bannerAds.AperoBannerAdView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

import hsa.free.files.compressor.unarchiver.R;

public final class LytInternalStorageFilesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The banner ad view is required like every other child, so a layout without this id fails to
   * bind.
   */
  @NonNull
  public final AperoBannerAdView bannerViewInternal;

  @NonNull
  public final ImageButton btnCompressMultiInternal;

  @NonNull
  public final ImageButton btnDeleteMultiInternal;

  @NonNull
  public final ShapeableImageView btnGridListChangerInter;

  @NonNull
  public final ShapeableImageView btnHomeInter;

  /**
   * A MaterialButton, unlike the three ImageButton action buttons, so it can show text as well as
   * take clicks.
   */
  @NonNull
  public final MaterialButton btnSelectFilesCounterInternal;

  @NonNull
  public final ImageButton btnShareMultiInternal;

  /**
   * The four ConstraintLayout fields are separate required views, each looked up by its own id, so
   * each needs a distinct id in the layout.
   */
  @NonNull
  public final ConstraintLayout clForBSheetInternal;

  @NonNull
  public final ConstraintLayout clForCompressBSheetInternal;

  @NonNull
  public final ConstraintLayout clForDeleteBSheetInternal;

  @NonNull
  public final ConstraintLayout clForShareBSheetInternal;

  @NonNull
  public final MaterialCardView cvSearchNewInt;

  /**
   * The field name is the camel-case form of the resource id fragment_storage_list, which bind
   * searches under that original id.
   */
  @NonNull
  public final RecyclerView fragmentStorageList;

  @NonNull
  public final MaterialTextView noitemTv1;

  /**
   * This is the appcompat SearchView, not the platform one, so code using this field must call the
   * appcompat API.
   */
  @NonNull
  public final SearchView search;

  @NonNull
  public final SwitchMaterial switchMultiSelectionInter;

  @NonNull
  public final MaterialToolbar toolbarInternalFiles;

  @NonNull
  public final MaterialTextView tvCompressMultiInternal;

  @NonNull
  public final MaterialTextView tvDeleteMultiInternal;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The parameter order must match the constructor call at the end of bind.
   */
  private LytInternalStorageFilesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AperoBannerAdView bannerViewInternal,
      @NonNull ImageButton btnCompressMultiInternal, @NonNull ImageButton btnDeleteMultiInternal,
      @NonNull ShapeableImageView btnGridListChangerInter,
      @NonNull ShapeableImageView btnHomeInter,
      @NonNull MaterialButton btnSelectFilesCounterInternal,
      @NonNull ImageButton btnShareMultiInternal,
      @NonNull ConstraintLayout clForBSheetInternal,
      @NonNull ConstraintLayout clForCompressBSheetInternal,
      @NonNull ConstraintLayout clForDeleteBSheetInternal,
      @NonNull ConstraintLayout clForShareBSheetInternal, @NonNull MaterialCardView cvSearchNewInt,
      @NonNull RecyclerView fragmentStorageList, @NonNull MaterialTextView noitemTv1,
      @NonNull SearchView search, @NonNull SwitchMaterial switchMultiSelectionInter,
      @NonNull MaterialToolbar toolbarInternalFiles,
      @NonNull MaterialTextView tvCompressMultiInternal,
      @NonNull MaterialTextView tvDeleteMultiInternal) {
    this.rootView = rootView;
    this.bannerViewInternal = bannerViewInternal;
    this.btnCompressMultiInternal = btnCompressMultiInternal;
    this.btnDeleteMultiInternal = btnDeleteMultiInternal;
    this.btnGridListChangerInter = btnGridListChangerInter;
    this.btnHomeInter = btnHomeInter;
    this.btnSelectFilesCounterInternal = btnSelectFilesCounterInternal;
    this.btnShareMultiInternal = btnShareMultiInternal;
    this.clForBSheetInternal = clForBSheetInternal;
    this.clForCompressBSheetInternal = clForCompressBSheetInternal;
    this.clForDeleteBSheetInternal = clForDeleteBSheetInternal;
    this.clForShareBSheetInternal = clForShareBSheetInternal;
    this.cvSearchNewInt = cvSearchNewInt;
    this.fragmentStorageList = fragmentStorageList;
    this.noitemTv1 = noitemTv1;
    this.search = search;
    this.switchMultiSelectionInter = switchMultiSelectionInter;
    this.toolbarInternalFiles = toolbarInternalFiles;
    this.tvCompressMultiInternal = tvCompressMultiInternal;
    this.tvDeleteMultiInternal = tvDeleteMultiInternal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The root is not one of the looked-up fields; bind casts it only after every child has been
    // found.
    return rootView;
  }

  @NonNull
  public static LytInternalStorageFilesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root has no container layout params until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LytInternalStorageFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; attaching happens through addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.lyt_internal_storage_files, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LytInternalStorageFilesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Searches run in field order, so when several views are missing only the first, such as
    // bannerViewInternal, is reported. Fixing it and binding again may then reveal the next
    // missing one.
    missingId: {
      id = R.id.bannerViewInternal;
      // findChildViewById returns the view already typed as the local's class, so a view with this
      // id but a different type fails here with ClassCastException, not through the missing-id
      // path.
      AperoBannerAdView bannerViewInternal = ViewBindings.findChildViewById(rootView, id);
      if (bannerViewInternal == null) {
        break missingId;
      }

      id = R.id.btnCompressMultiInternal;
      ImageButton btnCompressMultiInternal = ViewBindings.findChildViewById(rootView, id);
      if (btnCompressMultiInternal == null) {
        break missingId;
      }

      id = R.id.btnDeleteMultiInternal;
      ImageButton btnDeleteMultiInternal = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteMultiInternal == null) {
        break missingId;
      }

      id = R.id.btnGridListChangerInter;
      ShapeableImageView btnGridListChangerInter = ViewBindings.findChildViewById(rootView, id);
      if (btnGridListChangerInter == null) {
        break missingId;
      }

      id = R.id.btnHomeInter;
      ShapeableImageView btnHomeInter = ViewBindings.findChildViewById(rootView, id);
      if (btnHomeInter == null) {
        break missingId;
      }

      id = R.id.btnSelectFilesCounterInternal;
      MaterialButton btnSelectFilesCounterInternal = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectFilesCounterInternal == null) {
        break missingId;
      }

      id = R.id.btnShareMultiInternal;
      ImageButton btnShareMultiInternal = ViewBindings.findChildViewById(rootView, id);
      if (btnShareMultiInternal == null) {
        break missingId;
      }

      id = R.id.clForBSheetInternal;
      ConstraintLayout clForBSheetInternal = ViewBindings.findChildViewById(rootView, id);
      if (clForBSheetInternal == null) {
        break missingId;
      }

      id = R.id.clForCompressBSheetInternal;
      ConstraintLayout clForCompressBSheetInternal = ViewBindings.findChildViewById(rootView, id);
      if (clForCompressBSheetInternal == null) {
        break missingId;
      }

      id = R.id.clForDeleteBSheetInternal;
      ConstraintLayout clForDeleteBSheetInternal = ViewBindings.findChildViewById(rootView, id);
      if (clForDeleteBSheetInternal == null) {
        break missingId;
      }

      id = R.id.clForShareBSheetInternal;
      ConstraintLayout clForShareBSheetInternal = ViewBindings.findChildViewById(rootView, id);
      if (clForShareBSheetInternal == null) {
        break missingId;
      }

      id = R.id.cvSearchNewInt;
      MaterialCardView cvSearchNewInt = ViewBindings.findChildViewById(rootView, id);
      if (cvSearchNewInt == null) {
        break missingId;
      }

      id = R.id.fragment_storage_list;
      RecyclerView fragmentStorageList = ViewBindings.findChildViewById(rootView, id);
      if (fragmentStorageList == null) {
        break missingId;
      }

      id = R.id.noitemTv1;
      MaterialTextView noitemTv1 = ViewBindings.findChildViewById(rootView, id);
      if (noitemTv1 == null) {
        break missingId;
      }

      id = R.id.search;
      // A platform SearchView given this id would fail at this assignment with ClassCastException,
      // because the local is the appcompat type.
      SearchView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.switchMultiSelectionInter;
      SwitchMaterial switchMultiSelectionInter = ViewBindings.findChildViewById(rootView, id);
      if (switchMultiSelectionInter == null) {
        break missingId;
      }

      id = R.id.toolbarInternalFiles;
      MaterialToolbar toolbarInternalFiles = ViewBindings.findChildViewById(rootView, id);
      if (toolbarInternalFiles == null) {
        break missingId;
      }

      id = R.id.tvCompressMultiInternal;
      MaterialTextView tvCompressMultiInternal = ViewBindings.findChildViewById(rootView, id);
      if (tvCompressMultiInternal == null) {
        break missingId;
      }

      id = R.id.tvDeleteMultiInternal;
      MaterialTextView tvDeleteMultiInternal = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteMultiInternal == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded. The root cast here raises
      // ClassCastException if the root is not a ConstraintLayout, and that error can only surface
      // when every child is present.
      return new LytInternalStorageFilesBinding((ConstraintLayout) rootView, bannerViewInternal,
          btnCompressMultiInternal, btnDeleteMultiInternal, btnGridListChangerInter,
          btnHomeInter, btnSelectFilesCounterInternal, btnShareMultiInternal, clForBSheetInternal,
          clForCompressBSheetInternal, clForDeleteBSheetInternal, clForShareBSheetInternal,
          cvSearchNewInt, fragmentStorageList, noitemTv1, search, switchMultiSelectionInter,
          toolbarInternalFiles, tvCompressMultiInternal, tvDeleteMultiInternal);
    }
    // id still holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is a NullPointerException even though nothing was dereferenced, so callers that
    // handle a layout missing a view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
