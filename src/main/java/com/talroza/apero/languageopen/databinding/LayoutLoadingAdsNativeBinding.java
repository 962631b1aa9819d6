/*
 * Holds typed references to the views of the layout_loading_ads_native layout, a placeholder row
 * with a shimmer effect, and offers static ways to inflate that layout or to bind a view that is
 * already inflated. Every factory ends in ViewDataBinding.inflateInternal or bind with this layout
 * id, and the result is cast to this type. The constructor only stores the views it is given. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.talroza.apero.languageopen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import com.talroza.apero.languageopen.R;

public abstract class LayoutLoadingAdsNativeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout adChoicesContainerLoad;

  @NonNull
  public final ImageView nativeAdIconLoad;

  @NonNull
  public final TextView nativeAdSponsoredLabelLoad;

  @NonNull
  public final TextView nativeAdTitle;

  /**
   * The implementation fills this from slot 0 of its mapped views, which is the layout's root, so
   * it is the whole placeholder and not a child of it.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerContainerNative;

  protected LayoutLoadingAdsNativeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adChoicesContainerLoad, ImageView nativeAdIconLoad,
      TextView nativeAdSponsoredLabelLoad, TextView nativeAdTitle,
      ShimmerFrameLayout shimmerContainerNative) {
    // The implementation passes 0 observable local fields, because this layout watches nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.adChoicesContainerLoad = adChoicesContainerLoad;
    this.nativeAdIconLoad = nativeAdIconLoad;
    this.nativeAdSponsoredLabelLoad = nativeAdSponsoredLabelLoad;
    this.nativeAdTitle = nativeAdTitle;
    this.shimmerContainerNative = shimmerContainerNative;
  }

  @NonNull
  public static LayoutLoadingAdsNativeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Like the overload below, but it uses the default component, so callers need no component of
    // their own.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLoadingAdsNativeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // With attachToParent false, the parent only supplies layout params, and the caller adds the
    // root itself.
    return (LayoutLoadingAdsNativeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_loading_ads_native, parent, attachToParent, bindingComponent);
  }

  @NonNull
  public static LayoutLoadingAdsNativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLoadingAdsNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // There is no parent, so the root gets no layout params from a container and is left
    // unattached.
    return (LayoutLoadingAdsNativeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_loading_ads_native, null, false, bindingComponent);
  }

  public static LayoutLoadingAdsNativeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLoadingAdsNativeBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view should be the root of this layout; the layout id tells bind which binding to build
    // for it.
    return (LayoutLoadingAdsNativeBinding)bind(bindingComponent, view, R.layout.layout_loading_ads_native);
  }
}
