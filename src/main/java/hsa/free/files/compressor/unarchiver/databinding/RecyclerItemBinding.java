/*
 * Binds the views of the recycler_item layout into typed fields, so callers reach them without
 * repeated lookups. Callers either inflate the layout through one of the inflate methods or pass
 * an inflated view to bind. Both paths end in bind, which finds each required child by id and
 * builds the object through the private constructor. The root must be a MaterialCardView, and it
 * is exposed both through getRoot and the item field. If any child is absent, bind throws instead
 * of returning a partly filled binding.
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
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import hsa.free.files.compressor.unarchiver.R;

public final class RecyclerItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout cl2;

  @NonNull
  public final ShapeableImageView fileItemIcon;

  @NonNull
  public final MaterialTextView fileItemName;

  @NonNull
  public final MaterialTextView fileSubCount;

  /**
   * Holds the same root card as rootView, because bind casts the root itself rather than finding a
   * child.
   */
  @NonNull
  public final MaterialCardView item;

  @NonNull
  public final ShapeableImageView ivPlay;

  @NonNull
  public final ShapeableImageView menu;

  private RecyclerItemBinding(@NonNull MaterialCardView rootView, @NonNull ConstraintLayout cl2,
      @NonNull ShapeableImageView fileItemIcon, @NonNull MaterialTextView fileItemName,
      @NonNull MaterialTextView fileSubCount, @NonNull MaterialCardView item,
      @NonNull ShapeableImageView ivPlay, @NonNull ShapeableImageView menu) {
    this.rootView = rootView;
    this.cl2 = cl2;
    this.fileItemIcon = fileItemIcon;
    this.fileItemName = fileItemName;
    this.fileSubCount = fileSubCount;
    this.item = item;
    this.ivPlay = ivPlay;
    this.menu = menu;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the XML root's layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater never attaches the view itself; with true, inflate would return
    // the parent rather than the item, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so when a lookup fails, the break leaves id naming
    // the missing view for the message below.
    missingId: {
      id = R.id.cl2;
      ConstraintLayout cl2 = ViewBindings.findChildViewById(rootView, id);
      if (cl2 == null) {
        break missingId;
      }

      id = R.id.file_item_icon;
      ShapeableImageView fileItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (fileItemIcon == null) {
        break missingId;
      }

      id = R.id.file_item_name;
      MaterialTextView fileItemName = ViewBindings.findChildViewById(rootView, id);
      if (fileItemName == null) {
        break missingId;
      }

      id = R.id.file_sub_count;
      MaterialTextView fileSubCount = ViewBindings.findChildViewById(rootView, id);
      if (fileSubCount == null) {
        break missingId;
      }

      // No lookup is made here, because the root is the item card, so this step cannot hit the
      // missing-view path; a root that is not a MaterialCardView fails with ClassCastException
      // instead.
      MaterialCardView item = (MaterialCardView) rootView;

      id = R.id.ivPlay;
      ShapeableImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.menu;
      ShapeableImageView menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      return new RecyclerItemBinding((MaterialCardView) rootView, cl2, fileItemIcon, fileItemName,
          fileSubCount, item, ivPlay, menu);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package-qualified name, for example one ending in id/menu when the menu view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
