/*
 * Binds the lyt_ad_loading_dialog layout, a ConstraintLayout root with a MaterialCardView and a
 * MaterialTextView, which are exposed as final fields. inflate builds the tree and hands it to
 * bind, which can also wrap an existing tree. bind finds cvAdLoad and then tvAdLoadingTitle, and
 * throws a NullPointerException naming the first absent one, so a returned binding holds both
 * views.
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
import com.google.android.material.textview.MaterialTextView;

import hsa.free.files.compressor.unarchiver.R;

public final class LytAdLoadingDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cvAdLoad;

  @NonNull
  public final MaterialTextView tvAdLoadingTitle;

  private LytAdLoadingDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cvAdLoad, @NonNull MaterialTextView tvAdLoadingTitle) {
    this.rootView = rootView;
    this.cvAdLoad = cvAdLoad;
    this.tvAdLoadingTitle = tvAdLoadingTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LytAdLoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LytAdLoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach set to false so that the call returns the new root. When
    // attachToParent is true, the addView below attaches it, and parent must then be non-null.
    View root = inflater.inflate(R.layout.lyt_ad_loading_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LytAdLoadingDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // id is set before each lookup, so after a break it names the absent view. If both are absent,
    // cvAdLoad is reported because it is checked first.
    missingId: {
      id = R.id.cvAdLoad;
      MaterialCardView cvAdLoad = ViewBindings.findChildViewById(rootView, id);
      if (cvAdLoad == null) {
        break missingId;
      }

      id = R.id.tvAdLoadingTitle;
      MaterialTextView tvAdLoadingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAdLoadingTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new LytAdLoadingDialogBinding((ConstraintLayout) rootView, cvAdLoad, tvAdLoadingTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
