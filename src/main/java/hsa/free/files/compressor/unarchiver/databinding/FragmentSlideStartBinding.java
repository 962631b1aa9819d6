/*
 * Binds the fragment_slide_start layout, a ConstraintLayout root with an image view and two text
 * views, which are exposed as final fields. inflate builds the tree and forwards it to bind, and
 * bind can also be called on a tree that already exists. bind resolves the children one by one and
 * stops at the first that is absent, throwing with its resource name, so a returned binding always
 * holds all three views.
 */
package hsa.free.files.compressor.unarchiver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hsa.free.files.compressor.unarchiver.R;

public final class FragmentSlideStartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivViewPager;

  @NonNull
  public final TextView tvPager;

  @NonNull
  public final TextView tvTopText;

  private FragmentSlideStartBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivViewPager, @NonNull TextView tvPager, @NonNull TextView tvTopText) {
    this.rootView = rootView;
    this.ivViewPager = ivViewPager;
    this.tvPager = tvPager;
    this.tvTopText = tvTopText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSlideStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSlideStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, so the call returns the new root instead of parent.
    // parent is used only for layout params, and the addView below attaches when asked, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_slide_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSlideStartBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Each lookup first assigns id, so on a break id holds the first absent view. For example, a
    // missing ivViewPager is reported even if the other two are also absent.
    missingId: {
      id = R.id.ivViewPager;
      ImageView ivViewPager = ViewBindings.findChildViewById(rootView, id);
      if (ivViewPager == null) {
        break missingId;
      }

      id = R.id.tvPager;
      TextView tvPager = ViewBindings.findChildViewById(rootView, id);
      if (tvPager == null) {
        break missingId;
      }

      id = R.id.tvTopText;
      TextView tvTopText = ViewBindings.findChildViewById(rootView, id);
      if (tvTopText == null) {
        break missingId;
      }

      return new FragmentSlideStartBinding((ConstraintLayout) rootView, ivViewPager, tvPager,
          tvTopText);
    }
    // The int id is converted to its full resource name so that the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
