/*
 * Binds the activity_get_start layout. inflate loads the layout and hands its root to bind, which
 * finds each child by ID in a fixed order. bind then builds a holder whose fields never change.
 * The included shimmer layout is wrapped in its own LayoutLoadingAdsNativeBinding instead of being
 * kept as a plain view. The first lookup that fails ends the chain with a NullPointerException
 * naming that view, so a binding is never built with views missing.
 */
package hsa.free.files.compressor.unarchiver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import hsa.free.files.compressor.unarchiver.R;

public final class ActivityGetStartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout aperoNativeAdsIntro;

  @NonNull
  public final MaterialButton btnGetStarted;

  @NonNull
  public final Button btnGoPrivacy;

  @NonNull
  public final MaterialCardView cvIntro;

  /**
   * Holds a nested binding for the included layout rather than a raw view, so callers reach that
   * layout's children through this object.
   */
  @NonNull
  public final LayoutLoadingAdsNativeBinding layoutShimmerIntro;

  @NonNull
  public final TextView tvIntroDesc;

  @NonNull
  public final TextView tvIntroWelcome;

  private ActivityGetStartBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout aperoNativeAdsIntro, @NonNull MaterialButton btnGetStarted,
      @NonNull Button btnGoPrivacy, @NonNull MaterialCardView cvIntro,
      @NonNull LayoutLoadingAdsNativeBinding layoutShimmerIntro, @NonNull TextView tvIntroDesc,
      @NonNull TextView tvIntroWelcome) {
    this.rootView = rootView;
    this.aperoNativeAdsIntro = aperoNativeAdsIntro;
    this.btnGetStarted = btnGetStarted;
    this.btnGoPrivacy = btnGoPrivacy;
    this.cvIntro = cvIntro;
    this.layoutShimmerIntro = layoutShimmerIntro;
    this.tvIntroDesc = tvIntroDesc;
    this.tvIntroWelcome = tvIntroWelcome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGetStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: no parent, so nothing is attached and no container layout params are
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGetStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; addView happens below only when attachToParent
    // is true, and a null parent at that point throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_get_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGetStartBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID for the error below.
    int id;
    missingId: {
      id = R.id.aperoNativeAdsIntro;
      FrameLayout aperoNativeAdsIntro = ViewBindings.findChildViewById(rootView, id);
      if (aperoNativeAdsIntro == null) {
        break missingId;
      }

      id = R.id.btnGetStarted;
      MaterialButton btnGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (btnGetStarted == null) {
        break missingId;
      }

      id = R.id.btn_go_privacy;
      Button btnGoPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (btnGoPrivacy == null) {
        break missingId;
      }

      id = R.id.cvIntro;
      MaterialCardView cvIntro = ViewBindings.findChildViewById(rootView, id);
      if (cvIntro == null) {
        break missingId;
      }

      id = R.id.layoutShimmerIntro;
      // Fetched as a plain View because it is the root of an included layout; the next step binds
      // its own children.
      View layoutShimmerIntro = ViewBindings.findChildViewById(rootView, id);
      if (layoutShimmerIntro == null) {
        break missingId;
      }
      // The nested bind runs before tvIntroDesc and tvIntroWelcome are looked up, so any exception
      // it throws leaves this method before those checks.
      LayoutLoadingAdsNativeBinding binding_layoutShimmerIntro = LayoutLoadingAdsNativeBinding.bind(layoutShimmerIntro);

      id = R.id.tvIntroDesc;
      TextView tvIntroDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroDesc == null) {
        break missingId;
      }

      id = R.id.tvIntroWelcome;
      TextView tvIntroWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroWelcome == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, otherwise ClassCastException
      // is thrown.
      return new ActivityGetStartBinding((ConstraintLayout) rootView, aperoNativeAdsIntro,
          btnGetStarted, btnGoPrivacy, cvIntro, binding_layoutShimmerIntro, tvIntroDesc,
          tvIntroWelcome);
    }
    // For example, if cvIntro is the first absent view in lookup order, id holds R.id.cvIntro here
    // and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
