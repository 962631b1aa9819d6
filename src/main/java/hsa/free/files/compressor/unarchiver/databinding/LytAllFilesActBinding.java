/*
 * Wraps the all-files screen layout, whose root is a ConstraintLayout, in an object whose final
 * public fields hold its nineteen required child views. Callers can then use the widgets without
 * their own lookups. Control enters through either inflate overload, which builds the view tree
 * and passes its root to bind; bind can also be called directly on a view inflated elsewhere. bind
 * looks up every child by id in a fixed order and builds the object only when all are present, so
 * an instance never holds a null field. Instances share no state; each refers into exactly one
 * view tree.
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

/**
 * Implementing ViewBinding lets code that accepts any binding reach this layout's root through
 * getRoot.
 */
public final class LytAllFilesActBinding implements ViewBinding {
  /**
   * Kept private and exposed only via getRoot; typed as ConstraintLayout because bind casts the
   * root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public field here, set once in the constructor and never reassigned, so it keeps
   * pointing at the child found during bind.
   */
  @NonNull
  public final AperoBannerAdView bannerViewFiles;

  @NonNull
  public final ImageButton btnCompressMulti;

  @NonNull
  public final ImageButton btnDeleteMulti;

  @NonNull
  public final ShapeableImageView btnGridListChanger;

  @NonNull
  public final ShapeableImageView btnHome;

  @NonNull
  public final MaterialButton btnSelectFilesCounter;

  @NonNull
  public final ImageButton btnShareMulti;

  @NonNull
  public final ConstraintLayout clForBSheet;

  @NonNull
  public final ConstraintLayout clForCompressBSheet;

  @NonNull
  public final ConstraintLayout clForDeleteBSheet;

  @NonNull
  public final ConstraintLayout clForShareBSheet;

  @NonNull
  public final MaterialCardView cvSearchNewAll;

  @NonNull
  public final MaterialTextView noitem;

  @NonNull
  public final RecyclerView rvFragmentStorageList;

  @NonNull
  public final SearchView searchFiles;

  @NonNull
  public final SwitchMaterial switchMultiSelection;

  @NonNull
  public final MaterialToolbar toolbarAllFiles;

  @NonNull
  public final MaterialTextView tvCompressMulti;

  @NonNull
  public final MaterialTextView tvDeleteMulti;

  /**
   * Private, so instances come only from bind, which has already checked that each argument was
   * found before it is stored here.
   */
  private LytAllFilesActBinding(@NonNull ConstraintLayout rootView,
      @NonNull AperoBannerAdView bannerViewFiles, @NonNull ImageButton btnCompressMulti,
      @NonNull ImageButton btnDeleteMulti, @NonNull ShapeableImageView btnGridListChanger,
      @NonNull ShapeableImageView btnHome, @NonNull MaterialButton btnSelectFilesCounter,
      @NonNull ImageButton btnShareMulti, @NonNull ConstraintLayout clForBSheet,
      @NonNull ConstraintLayout clForCompressBSheet, @NonNull ConstraintLayout clForDeleteBSheet,
      @NonNull ConstraintLayout clForShareBSheet, @NonNull MaterialCardView cvSearchNewAll,
      @NonNull MaterialTextView noitem, @NonNull RecyclerView rvFragmentStorageList,
      @NonNull SearchView searchFiles, @NonNull SwitchMaterial switchMultiSelection,
      @NonNull MaterialToolbar toolbarAllFiles, @NonNull MaterialTextView tvCompressMulti,
      @NonNull MaterialTextView tvDeleteMulti) {
    this.rootView = rootView;
    this.bannerViewFiles = bannerViewFiles;
    this.btnCompressMulti = btnCompressMulti;
    this.btnDeleteMulti = btnDeleteMulti;
    this.btnGridListChanger = btnGridListChanger;
    this.btnHome = btnHome;
    this.btnSelectFilesCounter = btnSelectFilesCounter;
    this.btnShareMulti = btnShareMulti;
    this.clForBSheet = clForBSheet;
    this.clForCompressBSheet = clForCompressBSheet;
    this.clForDeleteBSheet = clForDeleteBSheet;
    this.clForShareBSheet = clForShareBSheet;
    this.cvSearchNewAll = cvSearchNewAll;
    this.noitem = noitem;
    this.rvFragmentStorageList = rvFragmentStorageList;
    this.searchFiles = searchFiles;
    this.switchMultiSelection = switchMultiSelection;
    this.toolbarAllFiles = toolbarAllFiles;
    this.tvCompressMulti = tvCompressMulti;
    this.tvDeleteMulti = tvDeleteMulti;
  }

  /**
   * Returns the exact view that was passed to bind, so that this tree can be shown on screen or
   * added to a container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attachment, so the returned root gets no layout params from a
   * container, and the caller must place it on screen itself.
   */
  @NonNull
  public static LytAllFilesActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LytAllFilesActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when a parent is given; the parent then
    // serves only to build the root's layout params, and attaching is done explicitly below.
    View root = inflater.inflate(R.layout.lyt_all_files_act, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly; when it is false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a required child is missing the root is already in the parent
    // when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static LytAllFilesActBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // so its resource name can be reported.
    int id;
    // Because the lookups run in this fixed order, only the first absent id is reported; if both
    // btnHome and noitem were missing, the message would name btnHome.
    missingId: {
      id = R.id.bannerViewFiles;
      // A null result means no view with this id was found, which triggers the break. The generic
      // return is cast to the declared widget type at this assignment, so a view with the right id
      // but another class throws ClassCastException here rather than breaking out.
      AperoBannerAdView bannerViewFiles = ViewBindings.findChildViewById(rootView, id);
      if (bannerViewFiles == null) {
        break missingId;
      }

      id = R.id.btnCompressMulti;
      ImageButton btnCompressMulti = ViewBindings.findChildViewById(rootView, id);
      if (btnCompressMulti == null) {
        break missingId;
      }

      id = R.id.btnDeleteMulti;
      ImageButton btnDeleteMulti = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteMulti == null) {
        break missingId;
      }

      id = R.id.btnGridListChanger;
      ShapeableImageView btnGridListChanger = ViewBindings.findChildViewById(rootView, id);
      if (btnGridListChanger == null) {
        break missingId;
      }

      id = R.id.btnHome;
      ShapeableImageView btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.btnSelectFilesCounter;
      MaterialButton btnSelectFilesCounter = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectFilesCounter == null) {
        break missingId;
      }

      id = R.id.btnShareMulti;
      ImageButton btnShareMulti = ViewBindings.findChildViewById(rootView, id);
      if (btnShareMulti == null) {
        break missingId;
      }

      id = R.id.clForBSheet;
      ConstraintLayout clForBSheet = ViewBindings.findChildViewById(rootView, id);
      if (clForBSheet == null) {
        break missingId;
      }

      id = R.id.clForCompressBSheet;
      ConstraintLayout clForCompressBSheet = ViewBindings.findChildViewById(rootView, id);
      if (clForCompressBSheet == null) {
        break missingId;
      }

      id = R.id.clForDeleteBSheet;
      ConstraintLayout clForDeleteBSheet = ViewBindings.findChildViewById(rootView, id);
      if (clForDeleteBSheet == null) {
        break missingId;
      }

      id = R.id.clForShareBSheet;
      ConstraintLayout clForShareBSheet = ViewBindings.findChildViewById(rootView, id);
      if (clForShareBSheet == null) {
        break missingId;
      }

      id = R.id.cvSearchNewAll;
      MaterialCardView cvSearchNewAll = ViewBindings.findChildViewById(rootView, id);
      if (cvSearchNewAll == null) {
        break missingId;
      }

      id = R.id.noitem;
      MaterialTextView noitem = ViewBindings.findChildViewById(rootView, id);
      if (noitem == null) {
        break missingId;
      }

      id = R.id.rvFragmentStorageList;
      RecyclerView rvFragmentStorageList = ViewBindings.findChildViewById(rootView, id);
      if (rvFragmentStorageList == null) {
        break missingId;
      }

      id = R.id.searchFiles;
      SearchView searchFiles = ViewBindings.findChildViewById(rootView, id);
      if (searchFiles == null) {
        break missingId;
      }

      id = R.id.switchMultiSelection;
      SwitchMaterial switchMultiSelection = ViewBindings.findChildViewById(rootView, id);
      if (switchMultiSelection == null) {
        break missingId;
      }

      id = R.id.toolbarAllFiles;
      MaterialToolbar toolbarAllFiles = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAllFiles == null) {
        break missingId;
      }

      id = R.id.tvCompressMulti;
      MaterialTextView tvCompressMulti = ViewBindings.findChildViewById(rootView, id);
      if (tvCompressMulti == null) {
        break missingId;
      }

      id = R.id.tvDeleteMulti;
      MaterialTextView tvDeleteMulti = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteMulti == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded. The root must really be a
      // ConstraintLayout or the cast throws. Arguments must follow the constructor's parameter
      // order; four are ConstraintLayouts and three are ImageButtons, so swapping two of the same
      // type would still compile.
      return new LytAllFilesActBinding((ConstraintLayout) rootView, bannerViewFiles,
          btnCompressMulti, btnDeleteMulti, btnGridListChanger, btnHome, btnSelectFilesCounter,
          btnShareMulti, clForBSheet, clForCompressBSheet, clForDeleteBSheet, clForShareBSheet,
          cvSearchNewAll, noitem, rvFragmentStorageList, searchFiles, switchMultiSelection,
          toolbarAllFiles, tvCompressMulti, tvDeleteMulti);
    }
    // Reached only through a break, so id still holds the failing lookup's id. getResourceName
    // expands it to the package:type/entry form; a missing btnHome yields a name ending in
    // ":id/btnHome".
    String missingId = rootView.getResources().getResourceName(id);
    // Raising this at bind time means a layout that lacks a required child fails at once, instead
    // of leaving a field that would be null later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
