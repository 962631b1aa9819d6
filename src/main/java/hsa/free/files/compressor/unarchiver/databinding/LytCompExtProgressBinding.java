/*
 * Binds the compress/extract progress layout, a ConstraintLayout root holding a Lottie animation
 * view and a title text view. inflate creates the tree and hands it to bind, which requires both
 * children and otherwise throws, naming the first absent one.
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

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;

import hsa.free.files.compressor.unarchiver.R;

public final class LytCompExtProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView lottieComExtProg;

  @NonNull
  public final MaterialTextView tvCompExtTitle;

  /**
   * Private; reached only from bind after both children were found.
   */
  private LytCompExtProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView lottieComExtProg, @NonNull MaterialTextView tvCompExtTitle) {
    this.rootView = rootView;
    this.lottieComExtProg = lottieComExtProg;
    this.tvCompExtTitle = tvCompExtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LytCompExtProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LytCompExtProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, and the parent is used only for the root's layout
    // params; attaching is done by addView when the flag is set.
    View root = inflater.inflate(R.layout.lyt_comp_ext_progress, parent, false);
    // The parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LytCompExtProgressBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // so its resource name can be reported.
    int id;
    // The animation view is checked first, so if both children are absent the message names
    // lottieComExtProg.
    missingId: {
      id = R.id.lottieComExtProg;
      LottieAnimationView lottieComExtProg = ViewBindings.findChildViewById(rootView, id);
      if (lottieComExtProg == null) {
        break missingId;
      }

      id = R.id.tvCompExtTitle;
      MaterialTextView tvCompExtTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCompExtTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new LytCompExtProgressBinding((ConstraintLayout) rootView, lottieComExtProg,
          tvCompExtTitle);
    }
    // id is the one whose lookup returned null; getResourceName gives its full name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
