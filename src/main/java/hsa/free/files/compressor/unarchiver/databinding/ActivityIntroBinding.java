/*
 * Binds the activity_intro layout. inflate loads the layout and passes its root to bind, which
 * fetches ten children by ID in a fixed order. If all are found it returns a holder with final
 * fields and the ConstraintLayout root. If any is absent it throws a NullPointerException naming
 * the first one missing. Callers reach the pager, the tab indicators, the buttons, the ad
 * placeholder views and the shimmer container only through these fields.
 */
package hsa.free.files.compressor.unarchiver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import hsa.free.files.compressor.unarchiver.R;

public final class ActivityIntroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout adChoicesContainerLoad;

  @NonNull
  public final FrameLayout aperoNativeAdsIntro;

  @NonNull
  public final MaterialButton btnNext;

  /**
   * The Guideline is required even though it only places other views: bind fails if it is absent,
   * just as it does for visible views.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * Kept as the ShimmerFrameLayout view itself, not as a nested binding, so no included-layout
   * bind step runs for it.
   */
  @NonNull
  public final ShimmerFrameLayout layoutShimmerIntro;

  @NonNull
  public final ImageView nativeAdIconLoad;

  @NonNull
  public final TextView nativeAdSponsoredLabelLoad;

  @NonNull
  public final TextView nativeAdTitle;

  @NonNull
  public final TabLayout tbIndicators;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityIntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout adChoicesContainerLoad, @NonNull FrameLayout aperoNativeAdsIntro,
      @NonNull MaterialButton btnNext, @NonNull Guideline guideline,
      @NonNull ShimmerFrameLayout layoutShimmerIntro, @NonNull ImageView nativeAdIconLoad,
      @NonNull TextView nativeAdSponsoredLabelLoad, @NonNull TextView nativeAdTitle,
      @NonNull TabLayout tbIndicators, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.adChoicesContainerLoad = adChoicesContainerLoad;
    this.aperoNativeAdsIntro = aperoNativeAdsIntro;
    this.btnNext = btnNext;
    this.guideline = guideline;
    this.layoutShimmerIntro = layoutShimmerIntro;
    this.nativeAdIconLoad = nativeAdIconLoad;
    this.nativeAdSponsoredLabelLoad = nativeAdSponsoredLabelLoad;
    this.nativeAdTitle = nativeAdTitle;
    this.tbIndicators = tbIndicators;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps the parent's layout params while leaving
    // attachment to attachToParent. With attachToParent true and a null parent, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntroBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID for the error below.
    int id;
    missingId: {
      // Lookups run in the same order as the fields, from ad_choices_container_load to view_pager.
      // The earliest absent view is the one reported.
      id = R.id.ad_choices_container_load;
      LinearLayout adChoicesContainerLoad = ViewBindings.findChildViewById(rootView, id);
      if (adChoicesContainerLoad == null) {
        break missingId;
      }

      id = R.id.aperoNativeAdsIntro;
      FrameLayout aperoNativeAdsIntro = ViewBindings.findChildViewById(rootView, id);
      if (aperoNativeAdsIntro == null) {
        break missingId;
      }

      id = R.id.btn_next;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.layoutShimmerIntro;
      ShimmerFrameLayout layoutShimmerIntro = ViewBindings.findChildViewById(rootView, id);
      if (layoutShimmerIntro == null) {
        break missingId;
      }

      id = R.id.native_ad_icon_load;
      ImageView nativeAdIconLoad = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdIconLoad == null) {
        break missingId;
      }

      id = R.id.native_ad_sponsored_label_load;
      TextView nativeAdSponsoredLabelLoad = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdSponsoredLabelLoad == null) {
        break missingId;
      }

      id = R.id.native_ad_title;
      TextView nativeAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdTitle == null) {
        break missingId;
      }

      id = R.id.tb_indicators;
      TabLayout tbIndicators = ViewBindings.findChildViewById(rootView, id);
      if (tbIndicators == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // All ten views were found. The cast requires the layout root to be a ConstraintLayout,
      // otherwise ClassCastException is thrown.
      return new ActivityIntroBinding((ConstraintLayout) rootView, adChoicesContainerLoad,
          aperoNativeAdsIntro, btnNext, guideline, layoutShimmerIntro, nativeAdIconLoad,
          nativeAdSponsoredLabelLoad, nativeAdTitle, tbIndicators, viewPager);
    }
    // For example, if tb_indicators and view_pager are both absent, the chain stops at
    // tb_indicators, so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
