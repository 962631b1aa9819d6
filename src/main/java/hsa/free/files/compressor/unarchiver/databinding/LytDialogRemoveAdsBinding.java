/*
 * Inflates the remove-ads dialog layout and holds its root ConstraintLayout plus six required
 * child views in final fields. Both inflate overloads lead to the three-argument form. That form
 * inflates without attaching, optionally adds the root to the parent, and passes it to bind. bind
 * looks up each child by ID in a fixed order and is the only caller of the constructor, so a
 * binding exists only when every lookup succeeded; otherwise it throws.
 */
package hsa.free.files.compressor.unarchiver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import hsa.free.files.compressor.unarchiver.R;

/**
 * A view binding class for the layout file {@code lyt_dialog_remove_ads.xml}.
 * <p>
 * This class provides a reference to the views in the layout, allowing you to interact with them in a type-safe way.
 * <p>
 * Use the {@link #inflate(LayoutInflater)} methods to inflate the view and bind it to an Activity,
 * Fragment, or View.
 *
 * @see androidx.viewbinding.ViewBinding
 */
public final class LytDialogRemoveAdsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView btnCloseRemoveAdsDialog;

  @NonNull
  public final MaterialButton btnRemoveAdsOneTime;

  @NonNull
  public final ShapeableImageView ivRemoveAdsIllustration;

  @NonNull
  public final MaterialTextView tvAnnoyAdsDesc;

  @NonNull
  public final MaterialTextView tvAnnoyAdsPrice;

  @NonNull
  public final MaterialTextView tvAnnoyAdsTitle;

  private LytDialogRemoveAdsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView btnCloseRemoveAdsDialog,
      @NonNull MaterialButton btnRemoveAdsOneTime,
      @NonNull ShapeableImageView ivRemoveAdsIllustration,
      @NonNull MaterialTextView tvAnnoyAdsDesc, @NonNull MaterialTextView tvAnnoyAdsPrice,
      @NonNull MaterialTextView tvAnnoyAdsTitle) {
    this.rootView = rootView;
    this.btnCloseRemoveAdsDialog = btnCloseRemoveAdsDialog;
    this.btnRemoveAdsOneTime = btnRemoveAdsOneTime;
    this.ivRemoveAdsIllustration = ivRemoveAdsIllustration;
    this.tvAnnoyAdsDesc = tvAnnoyAdsDesc;
    this.tvAnnoyAdsPrice = tvAnnoyAdsPrice;
    this.tvAnnoyAdsTitle = tvAnnoyAdsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LytDialogRemoveAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LytDialogRemoveAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout's own root, and parent is used
    // only for layout params. Attaching is done by addView below, which throws
    // NullPointerException if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.lyt_dialog_remove_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LytDialogRemoveAdsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID whose lookup
    // failed.
    int id;
    missingId: {
      id = R.id.btnCloseRemoveAdsDialog;
      ShapeableImageView btnCloseRemoveAdsDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseRemoveAdsDialog == null) {
        break missingId;
      }

      id = R.id.btnRemoveAdsOneTime;
      MaterialButton btnRemoveAdsOneTime = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveAdsOneTime == null) {
        break missingId;
      }

      id = R.id.ivRemoveAdsIllustration;
      ShapeableImageView ivRemoveAdsIllustration = ViewBindings.findChildViewById(rootView, id);
      if (ivRemoveAdsIllustration == null) {
        break missingId;
      }

      id = R.id.tvAnnoyAdsDesc;
      MaterialTextView tvAnnoyAdsDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnoyAdsDesc == null) {
        break missingId;
      }

      id = R.id.tvAnnoyAdsPrice;
      MaterialTextView tvAnnoyAdsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnoyAdsPrice == null) {
        break missingId;
      }

      id = R.id.tvAnnoyAdsTitle;
      MaterialTextView tvAnnoyAdsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnoyAdsTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; a root of another type throws
      // ClassCastException even after every child was found.
      return new LytDialogRemoveAdsBinding((ConstraintLayout) rootView, btnCloseRemoveAdsDialog,
          btnRemoveAdsOneTime, ivRemoveAdsIllustration, tvAnnoyAdsDesc, tvAnnoyAdsPrice,
          tvAnnoyAdsTitle);
    }
    // Only the first missing ID in lookup order is reported: if btnRemoveAdsOneTime and
    // tvAnnoyAdsTitle were both absent, the break at the second check leaves id at
    // btnRemoveAdsOneTime, and the message ends in id/btnRemoveAdsOneTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
