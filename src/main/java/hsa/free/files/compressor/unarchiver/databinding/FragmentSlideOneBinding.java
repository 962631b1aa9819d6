/*
 * Binds the fragment_slide_one layout, a ConstraintLayout root with one image view and two text
 * views, which are exposed as final fields. Callers either inflate, which builds the tree and
 * hands it to bind, or call bind on a tree they already have. bind checks each required child in a
 * fixed order and throws on the first one that is absent, so no binding exists with a null field.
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

public final class FragmentSlideOneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivViewPager;

  @NonNull
  public final TextView tvPager;

  @NonNull
  public final TextView tvTopText;

  private FragmentSlideOneBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivViewPager,
      @NonNull TextView tvPager, @NonNull TextView tvTopText) {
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
  public static FragmentSlideOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSlideOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so that the root, not parent, comes back. The addView below
    // attaches it only on request, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_slide_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSlideOneBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // The lookup order decides which id the error names. If tvPager and tvTopText are both absent,
    // the break happens at tvPager and id still holds R.id.tvPager.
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

      return new FragmentSlideOneBinding((ConstraintLayout) rootView, ivViewPager, tvPager,
          tvTopText);
    }
    // getResourceName turns the int id into its package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
