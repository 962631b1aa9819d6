/*
 * Binds the fragment_slide_two layout, a ConstraintLayout root holding an image view and two text
 * views, exposed as final fields. inflate creates the tree and calls bind, and bind also accepts a
 * tree from elsewhere. bind checks the children in the fixed order ivViewPager, tvPager, tvTopText
 * and throws at the first absent one, so every field of a returned binding is non-null.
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

public final class FragmentSlideTwoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivViewPager;

  @NonNull
  public final TextView tvPager;

  @NonNull
  public final TextView tvTopText;

  private FragmentSlideTwoBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentSlideTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSlideTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, so the new root comes back rather than parent. The addView
    // below attaches it only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_slide_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSlideTwoBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // On a break, id is the first absent child in lookup order. If tvPager alone is absent, the
    // message names tvPager.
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

      return new FragmentSlideTwoBinding((ConstraintLayout) rootView, ivViewPager, tvPager,
          tvTopText);
    }
    // getResourceName maps the int id to a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
