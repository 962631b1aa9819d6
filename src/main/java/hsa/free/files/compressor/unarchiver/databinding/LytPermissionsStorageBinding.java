/*
 * Holds typed references to the five views of the lyt_permissions_storage layout: allow and deny
 * buttons, an illustration, and a title and description text. inflate builds the layout and passes
 * its root to bind, which looks up each id in order and throws on the first view it cannot find. A
 * returned instance therefore has every public field non-null, and getRoot returns the
 * ConstraintLayout for the caller to display.
 */
package hsa.free.files.compressor.unarchiver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import hsa.free.files.compressor.unarchiver.R;

public final class LytPermissionsStorageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAllowPerm;

  @NonNull
  public final MaterialButton btnDenyPerm;

  @NonNull
  public final ImageView ivPermissionIllustration;

  @NonNull
  public final MaterialTextView tvPermissionDesc;

  @NonNull
  public final MaterialTextView tvPermissionTitle;

  /**
   * Private so that only bind, after its null checks, can build an instance.
   */
  private LytPermissionsStorageBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAllowPerm, @NonNull MaterialButton btnDenyPerm,
      @NonNull ImageView ivPermissionIllustration, @NonNull MaterialTextView tvPermissionDesc,
      @NonNull MaterialTextView tvPermissionTitle) {
    this.rootView = rootView;
    this.btnAllowPerm = btnAllowPerm;
    this.btnDenyPerm = btnDenyPerm;
    this.ivPermissionIllustration = ivPermissionIllustration;
    this.tvPermissionDesc = tvPermissionDesc;
    this.tvPermissionTitle = tvPermissionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LytPermissionsStorageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LytPermissionsStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root itself instead of parent; when
    // asked to attach, the view is added by hand, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.lyt_permissions_storage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LytPermissionsStorageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each search, so after a break it names the view that was missing, and
    // the remaining lookups are skipped.
    missingId: {
      id = R.id.btnAllowPerm;
      MaterialButton btnAllowPerm = ViewBindings.findChildViewById(rootView, id);
      if (btnAllowPerm == null) {
        break missingId;
      }

      id = R.id.btnDenyPerm;
      MaterialButton btnDenyPerm = ViewBindings.findChildViewById(rootView, id);
      if (btnDenyPerm == null) {
        break missingId;
      }

      id = R.id.ivPermissionIllustration;
      ImageView ivPermissionIllustration = ViewBindings.findChildViewById(rootView, id);
      if (ivPermissionIllustration == null) {
        break missingId;
      }

      id = R.id.tvPermissionDesc;
      MaterialTextView tvPermissionDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionDesc == null) {
        break missingId;
      }

      id = R.id.tvPermissionTitle;
      MaterialTextView tvPermissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a ConstraintLayout.
      return new LytPermissionsStorageBinding((ConstraintLayout) rootView, btnAllowPerm,
          btnDenyPerm, ivPermissionIllustration, tvPermissionDesc, tvPermissionTitle);
    }
    // getResourceName converts the failing id into a readable name for the exception text, e.g.
    // one ending in id/btnDenyPerm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
