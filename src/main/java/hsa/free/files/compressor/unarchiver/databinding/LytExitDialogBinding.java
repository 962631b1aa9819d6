/*
 * Inflates the exit dialog layout and binds its ConstraintLayout root to six required children,
 * among them an AppCompatRatingBar, two MaterialButtons and two ShapeableImageViews. The inflate
 * overloads build the tree unattached, optionally add it to a parent and pass it to bind. bind
 * looks up each child by ID and returns a binding only when every one exists. The fields are
 * final, so a binding always refers to the same views for its lifetime.
 */
package hsa.free.files.compressor.unarchiver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import hsa.free.files.compressor.unarchiver.R;

/**
 * A view binding class for the layout file {@code lyt_exit_dialog.xml}.
 * <p>
 * This class provides a reference to the views in the layout, allowing you to interact with them in a type-safe way.
 * <p>
 * Use the {@link #inflate(LayoutInflater)} methods to inflate the view and bind it to an Activity,
 * Fragment, or View.
 *
 * @see androidx.viewbinding.ViewBinding
 */
public final class LytExitDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView btnCloseExitDialog;

  @NonNull
  public final MaterialButton btnExitOk;

  @NonNull
  public final MaterialButton btnRateUS;

  @NonNull
  public final ShapeableImageView ivExitBg;

  /**
   * Typed as AppCompatRatingBar, so the view under rbRateStars must be that class or a subclass
   * for bind to succeed.
   */
  @NonNull
  public final AppCompatRatingBar rbRateStars;

  @NonNull
  public final MaterialTextView tvExitDesc;

  private LytExitDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView btnCloseExitDialog, @NonNull MaterialButton btnExitOk,
      @NonNull MaterialButton btnRateUS, @NonNull ShapeableImageView ivExitBg,
      @NonNull AppCompatRatingBar rbRateStars, @NonNull MaterialTextView tvExitDesc) {
    this.rootView = rootView;
    this.btnCloseExitDialog = btnCloseExitDialog;
    this.btnExitOk = btnExitOk;
    this.btnRateUS = btnRateUS;
    this.ivExitBg = ivExitBg;
    this.rbRateStars = rbRateStars;
    this.tvExitDesc = tvExitDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LytExitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LytExitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false, so the returned root is the dialog's
    // ConstraintLayout; the optional parent only supplies layout params.
    View root = inflater.inflate(R.layout.lyt_exit_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LytExitDialogBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed check jump straight to the error path with id still
    // naming the view that was not found.
    missingId: {
      id = R.id.btnCloseExitDialog;
      ShapeableImageView btnCloseExitDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseExitDialog == null) {
        break missingId;
      }

      id = R.id.btnExitOk;
      MaterialButton btnExitOk = ViewBindings.findChildViewById(rootView, id);
      if (btnExitOk == null) {
        break missingId;
      }

      id = R.id.btnRateUS;
      MaterialButton btnRateUS = ViewBindings.findChildViewById(rootView, id);
      if (btnRateUS == null) {
        break missingId;
      }

      id = R.id.ivExitBg;
      ShapeableImageView ivExitBg = ViewBindings.findChildViewById(rootView, id);
      if (ivExitBg == null) {
        break missingId;
      }

      id = R.id.rbRateStars;
      // If several views are missing, only the first in this order is reported; for example, with
      // btnRateUS and rbRateStars both absent, the error names btnRateUS.
      AppCompatRatingBar rbRateStars = ViewBindings.findChildViewById(rootView, id);
      if (rbRateStars == null) {
        break missingId;
      }

      id = R.id.tvExitDesc;
      MaterialTextView tvExitDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvExitDesc == null) {
        break missingId;
      }

      return new LytExitDialogBinding((ConstraintLayout) rootView, btnCloseExitDialog, btnExitOk,
          btnRateUS, ivExitBg, rbRateStars, tvExitDesc);
    }
    // The NullPointerException carries the resource name, such as a string ending in
    // id/tvExitDesc, so the missing view can be located in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
