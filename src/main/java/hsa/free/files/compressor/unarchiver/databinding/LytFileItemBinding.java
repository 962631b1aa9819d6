/*
 * Holds typed references to the views of the lyt_file_item layout, a file row whose root is a
 * card. Both inflate methods build the view tree and hand it to bind, which can also be called
 * directly on a root that is already inflated. bind looks up seven required children by id and
 * wraps them, with the root, in one holder whose fields cannot be reassigned. Callers read the
 * public final fields instead of searching the tree again.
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

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import hsa.free.files.compressor.unarchiver.R;

public final class LytFileItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout cl2;

  /**
   * This is the same object as rootView, because bind fills it by casting the root instead of
   * searching the children, so it and getRoot() return one card.
   */
  @NonNull
  public final MaterialCardView cvFileItem;

  @NonNull
  public final MaterialCheckBox ivBox;

  @NonNull
  public final ShapeableImageView ivFilePreviewIcon;

  @NonNull
  public final ShapeableImageView ivMenu;

  @NonNull
  public final ShapeableImageView ivPlay;

  @NonNull
  public final MaterialTextView tvFileNameTitle;

  @NonNull
  public final MaterialTextView tvFileSubCount;

  private LytFileItemBinding(@NonNull MaterialCardView rootView, @NonNull ConstraintLayout cl2,
      @NonNull MaterialCardView cvFileItem, @NonNull MaterialCheckBox ivBox,
      @NonNull ShapeableImageView ivFilePreviewIcon, @NonNull ShapeableImageView ivMenu,
      @NonNull ShapeableImageView ivPlay, @NonNull MaterialTextView tvFileNameTitle,
      @NonNull MaterialTextView tvFileSubCount) {
    this.rootView = rootView;
    this.cl2 = cl2;
    this.cvFileItem = cvFileItem;
    this.ivBox = ivBox;
    this.ivFilePreviewIcon = ivFilePreviewIcon;
    this.ivMenu = ivMenu;
    this.ivPlay = ivPlay;
    this.tvFileNameTitle = tvFileNameTitle;
    this.tvFileSubCount = tvFileSubCount;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LytFileItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LytFileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the layout's root attributes can be turned into layout params for
    // it, but attaching is always false here and is done by hand below. A true attachToParent
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.lyt_file_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LytFileItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before searching, so a break leaves id naming the first absent
    // view. For example, if ivBox is missing, the block exits with id equal to R.id.ivBox, and
    // ivFilePreviewIcon and the later views are never searched.
    missingId: {
      id = R.id.cl2;
      ConstraintLayout cl2 = ViewBindings.findChildViewById(rootView, id);
      if (cl2 == null) {
        break missingId;
      }

      // This cast throws ClassCastException instead of the missing-view error if the given root is
      // not a MaterialCardView, but only after cl2 has been found.
      MaterialCardView cvFileItem = (MaterialCardView) rootView;

      id = R.id.ivBox;
      MaterialCheckBox ivBox = ViewBindings.findChildViewById(rootView, id);
      if (ivBox == null) {
        break missingId;
      }

      id = R.id.ivFilePreviewIcon;
      ShapeableImageView ivFilePreviewIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFilePreviewIcon == null) {
        break missingId;
      }

      id = R.id.ivMenu;
      ShapeableImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ShapeableImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.tvFileNameTitle;
      MaterialTextView tvFileNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFileNameTitle == null) {
        break missingId;
      }

      id = R.id.tvFileSubCount;
      MaterialTextView tvFileSubCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFileSubCount == null) {
        break missingId;
      }

      return new LytFileItemBinding((MaterialCardView) rootView, cl2, cvFileItem, ivBox,
          ivFilePreviewIcon, ivMenu, ivPlay, tvFileNameTitle, tvFileSubCount);
    }
    // getResourceName turns the numeric id back into its package:type/entry name, so the exception
    // message shows which layout id was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
