/*
 * Holds typed references to the views of the lyt_privacy_policy layout: accept, decline and link
 * buttons, a toolbar, a card, a button container, title and description text, and a divider. bind
 * requires eight of these views and throws on the first one missing, in the order listed. The
 * divider is looked up last and may be absent. As a result, every field is non-null except
 * viewDividerPP, which callers must check. inflate builds the layout and passes its root to bind,
 * and getRoot returns the ConstraintLayout root.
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

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import hsa.free.files.compressor.unarchiver.R;

public final class LytPrivacyPolicyBinding implements ViewBinding {
  /**
   * Private root, exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAcceptPolicy;

  @NonNull
  public final MaterialButton btnDeclinePolicy;

  @NonNull
  public final MaterialButton btnPrivacyLink;

  @NonNull
  public final ConstraintLayout clPPolicyForBtns;

  @NonNull
  public final MaterialCardView cvPPolicy;

  @NonNull
  public final MaterialToolbar toolbarPPolicy;

  @NonNull
  public final MaterialTextView tvPPolicyDesc;

  @NonNull
  public final MaterialTextView tvPPolicyTitle;

  /**
   * This is the only field that can be null: bind stores whatever the lookup returns without
   * checking it, so callers must test it before touching the divider.
   */
  @Nullable
  public final View viewDividerPP;

  /**
   * Private so instances come only from bind, which has checked the eight required views but not
   * viewDividerPP.
   */
  private LytPrivacyPolicyBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAcceptPolicy, @NonNull MaterialButton btnDeclinePolicy,
      @NonNull MaterialButton btnPrivacyLink, @NonNull ConstraintLayout clPPolicyForBtns,
      @NonNull MaterialCardView cvPPolicy, @NonNull MaterialToolbar toolbarPPolicy,
      @NonNull MaterialTextView tvPPolicyDesc, @NonNull MaterialTextView tvPPolicyTitle,
      @Nullable View viewDividerPP) {
    this.rootView = rootView;
    this.btnAcceptPolicy = btnAcceptPolicy;
    this.btnDeclinePolicy = btnDeclinePolicy;
    this.btnPrivacyLink = btnPrivacyLink;
    this.clPPolicyForBtns = clPPolicyForBtns;
    this.cvPPolicy = cvPPolicy;
    this.toolbarPPolicy = toolbarPPolicy;
    this.tvPPolicyDesc = tvPPolicyDesc;
    this.tvPPolicyTitle = tvPPolicyTitle;
    this.viewDividerPP = viewDividerPP;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LytPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LytPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root rather than parent, so bind
    // receives the right view; when attaching is requested, parent must be non-null for the
    // addView call below.
    View root = inflater.inflate(R.layout.lyt_privacy_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LytPrivacyPolicyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each required lookup records its id before searching; the first null result breaks out with
    // id still naming that view, and no later views are searched.
    missingId: {
      id = R.id.btnAcceptPolicy;
      MaterialButton btnAcceptPolicy = ViewBindings.findChildViewById(rootView, id);
      if (btnAcceptPolicy == null) {
        break missingId;
      }

      id = R.id.btnDeclinePolicy;
      MaterialButton btnDeclinePolicy = ViewBindings.findChildViewById(rootView, id);
      if (btnDeclinePolicy == null) {
        break missingId;
      }

      id = R.id.btnPrivacyLink;
      MaterialButton btnPrivacyLink = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivacyLink == null) {
        break missingId;
      }

      id = R.id.clPPolicyForBtns;
      ConstraintLayout clPPolicyForBtns = ViewBindings.findChildViewById(rootView, id);
      if (clPPolicyForBtns == null) {
        break missingId;
      }

      id = R.id.cvPPolicy;
      MaterialCardView cvPPolicy = ViewBindings.findChildViewById(rootView, id);
      if (cvPPolicy == null) {
        break missingId;
      }

      id = R.id.toolbarPPolicy;
      MaterialToolbar toolbarPPolicy = ViewBindings.findChildViewById(rootView, id);
      if (toolbarPPolicy == null) {
        break missingId;
      }

      id = R.id.tvPPolicyDesc;
      MaterialTextView tvPPolicyDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPPolicyDesc == null) {
        break missingId;
      }

      id = R.id.tvPPolicyTitle;
      MaterialTextView tvPPolicyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPPolicyTitle == null) {
        break missingId;
      }

      // Optional view: may be absent in some layout variants
      View viewDividerPP = ViewBindings.findChildViewById(rootView, R.id.viewDividerPP);

      // The cast requires a ConstraintLayout root, or it throws ClassCastException; viewDividerPP
      // is passed as found, possibly null.
      return new LytPrivacyPolicyBinding((ConstraintLayout) rootView, btnAcceptPolicy,
          btnDeclinePolicy, btnPrivacyLink, clPPolicyForBtns, cvPPolicy, toolbarPPolicy,
          tvPPolicyDesc, tvPPolicyTitle, viewDividerPP);
    }
    // Reached only when a required view is missing; the divider never leads here, because its
    // lookup sets no id and has no break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
