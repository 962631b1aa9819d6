/*
 * Binds the fragment_slide_three layout, a ConstraintLayout root holding one image view and two
 * text views, which become final fields. Both inflate overloads produce a view tree and call bind
 * on it. bind looks up the three children in order and throws a NullPointerException naming the
 * first absent one, so a caller never receives a partly filled binding.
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

public final class FragmentSlideThreeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivViewPager;

  @NonNull
  public final TextView tvPager;

  @NonNull
  public final TextView tvTopText;

  private FragmentSlideThreeBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentSlideThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSlideThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so that the inflated root is returned. When attachToParent is
    // true, the addView below attaches it, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_slide_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSlideThreeBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path. id keeps the
    // value of the lookup that failed, for instance R.id.tvTopText when only that child is absent.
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

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new FragmentSlideThreeBinding((ConstraintLayout) rootView, ivViewPager, tvPager,
          tvTopText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
