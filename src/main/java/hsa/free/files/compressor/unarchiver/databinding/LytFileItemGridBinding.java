/*
 * Wraps lyt_file_item_grid, the grid-cell form of a file item, whose root is also a card. inflate
 * builds the tree and passes it to bind, which checks five child ids in order and takes the card
 * from the root itself. bind then returns a holder of final references, or throws an exception
 * naming the first id it could not find. This holder exposes no ConstraintLayout or second text
 * view, and its checkbox field is called cBox.
 */
package hsa.free.files.compressor.unarchiver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import hsa.free.files.compressor.unarchiver.R;

public final class LytFileItemGridBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCheckBox cBox;

  /**
   * Refers to the same card as rootView, because bind assigns it by cast and not by lookup.
   */
  @NonNull
  public final MaterialCardView cvFileItem;

  @NonNull
  public final ShapeableImageView ivFilePreviewIconBG;

  @NonNull
  public final ShapeableImageView ivMenu;

  @NonNull
  public final ShapeableImageView ivPlay;

  @NonNull
  public final MaterialTextView tvFileNameTitle;

  private LytFileItemGridBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCheckBox cBox,
      @NonNull MaterialCardView cvFileItem, @NonNull ShapeableImageView ivFilePreviewIconBG,
      @NonNull ShapeableImageView ivMenu, @NonNull ShapeableImageView ivPlay,
      @NonNull MaterialTextView tvFileNameTitle) {
    this.rootView = rootView;
    this.cBox = cBox;
    this.cvFileItem = cvFileItem;
    this.ivFilePreviewIconBG = ivFilePreviewIconBG;
    this.ivMenu = ivMenu;
    this.ivPlay = ivPlay;
    this.tvFileNameTitle = tvFileNameTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LytFileItemGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LytFileItemGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, so when it is true the parent must be
    // non-null for the addView call below.
    View root = inflater.inflate(R.layout.lyt_file_item_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LytFileItemGridBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If tvFileNameTitle is absent after the first four lookups succeed, id still holds
    // R.id.tvFileNameTitle at the break, and the message names that id.
    missingId: {
      id = R.id.cBox;
      MaterialCheckBox cBox = ViewBindings.findChildViewById(rootView, id);
      if (cBox == null) {
        break missingId;
      }

      // Runs only after cBox is found, so a missing cBox is reported before any wrong root type
      // can raise ClassCastException.
      MaterialCardView cvFileItem = (MaterialCardView) rootView;

      id = R.id.ivFilePreviewIconBG;
      ShapeableImageView ivFilePreviewIconBG = ViewBindings.findChildViewById(rootView, id);
      if (ivFilePreviewIconBG == null) {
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

      // Every lookup succeeded on this path, so all constructor arguments are non-null, as the
      // annotations require.
      return new LytFileItemGridBinding((MaterialCardView) rootView, cBox, cvFileItem,
          ivFilePreviewIconBG, ivMenu, ivPlay, tvFileNameTitle);
    }
    // Reached only through a break, with id still set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
