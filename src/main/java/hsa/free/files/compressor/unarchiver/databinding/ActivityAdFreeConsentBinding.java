/*
 * Binds the activity_ad_free_consent layout. inflate loads the layout and passes its root to bind,
 * which looks up the two buttons by ID. bind then either returns a holder with the buttons and the
 * LinearLayoutCompat root, or throws with the name of the first view it could not find. The fields
 * are final, so a binding always refers to the same views.
 */
package hsa.free.files.compressor.unarchiver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hsa.free.files.compressor.unarchiver.R;

public final class ActivityAdFreeConsentBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Button btnGoHome;

  @NonNull
  public final Button btnGoPremium;

  private ActivityAdFreeConsentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Button btnGoHome, @NonNull Button btnGoPremium) {
    this.rootView = rootView;
    this.btnGoHome = btnGoHome;
    this.btnGoPremium = btnGoPremium;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdFreeConsentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdFreeConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attaching is left to attachToParent. If
    // attachToParent is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_ad_free_consent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdFreeConsentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID for the error below.
    int id;
    missingId: {
      id = R.id.btn_go_home;
      Button btnGoHome = ViewBindings.findChildViewById(rootView, id);
      if (btnGoHome == null) {
        break missingId;
      }

      id = R.id.btn_go_premium;
      Button btnGoPremium = ViewBindings.findChildViewById(rootView, id);
      if (btnGoPremium == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayoutCompat; any other root type throws
      // ClassCastException here.
      return new ActivityAdFreeConsentBinding((LinearLayoutCompat) rootView, btnGoHome,
          btnGoPremium);
    }
    // id still holds the last ID tried, so the message names the first missing view. For example,
    // when both buttons are absent it names btn_go_home.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
