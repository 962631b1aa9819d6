// Stand-in for the ad SDK's callback (com.ads.control.ads.AperoAdCallback): every event is a
// no-op the caller may override.
package com.ads.control.ads;

import com.ads.control.ads.wrapper.ApAdError;
import com.ads.control.ads.wrapper.ApNativeAd;
import com.ads.control.ads.wrapper.ApRewardItem;

public class AperoAdCallback {
    public void onNextAction() {}

    public void onAdClosed() {}

    public void onAdLoaded() {}

    public void onAdFailedToLoad(ApAdError adError) {}

    public void onAdFailedToShow(ApAdError adError) {}

    public void onAdSplashReady() {}

    public void onAdSplashPriorityReady() {}

    public void onAdSplashPriorityMediumReady() {}

    public void onAdPriorityFailedToLoad(ApAdError adError) {}

    public void onAdPriorityMediumFailedToLoad(ApAdError adError) {}

    public void onAdPriorityFailedToShow(ApAdError adError) {}

    public void onAdPriorityMediumFailedToShow(ApAdError adError) {}

    public void onNativeAdLoaded(ApNativeAd nativeAd) {}

    public void onUserEarnedReward(ApRewardItem rewardItem) {}
}
