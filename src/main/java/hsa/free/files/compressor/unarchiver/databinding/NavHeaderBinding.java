/*
 * Binds the nav_header layout, whose root is an AppBarLayout. inflate inflates it unattached,
 * optionally adds it to parent, and calls bind, which finds three child views by id before it
 * constructs the binding. bind throws a NullPointerException naming the first missing id, so a
 * returned binding holds all three views.
 */
package hsa.free.files.compressor.unarchiver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import hsa.free.files.compressor.unarchiver.R;

public final class NavHeaderBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final ShapeableImageView ivNavAppLogo;

  @NonNull
  public final MaterialTextView tvNavAppName;

  /**
   * vvv is typed as plain View, so bind accepts any view class under that id, and callers must
   * cast it to use anything beyond View.
   */
  @NonNull
  public final View vvv;

  private NavHeaderBinding(@NonNull AppBarLayout rootView, @NonNull ShapeableImageView ivNavAppLogo,
      @NonNull MaterialTextView tvNavAppName, @NonNull View vvv) {
    this.rootView = rootView;
    this.ivNavAppLogo = ivNavAppLogo;
    this.tvNavAppName = tvNavAppName;
    this.vvv = vvv;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the returned view the AppBarLayout root rather than
    // parent, and attaching is left to addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.nav_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivNavAppLogo;
      ShapeableImageView ivNavAppLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivNavAppLogo == null) {
        break missingId;
      }

      id = R.id.tvNavAppName;
      MaterialTextView tvNavAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvNavAppName == null) {
        break missingId;
      }

      id = R.id.vvv;
      // Unlike the two lookups above, this assignment cannot throw ClassCastException, because the
      // target type is View.
      View vvv = ViewBindings.findChildViewById(rootView, id);
      if (vvv == null) {
        break missingId;
      }

      // rootView is cast to AppBarLayout only after all three lookups succeed; a root of another
      // class throws ClassCastException here.
      return new NavHeaderBinding((AppBarLayout) rootView, ivNavAppLogo, tvNavAppName, vvv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
