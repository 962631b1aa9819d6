// Stand-in for the ad SDK's entry point (com.ads.control.ads.AperoAd). There is no ad network
// here: no ad ever fills. Every callback a caller waits for still comes, posted on the main
// thread like a real SDK: loads end in their failure callbacks, shows end in onNextAction.
package com.ads.control.ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.ads.control.ads.wrapper.ApAdError;
import com.ads.control.ads.wrapper.ApNativeAd;
import com.ads.control.ads.wrapper.ApRewardAd;
import com.ads.control.ads.wrapper.StatusAd;
import com.ads.control.config.AperoAdConfig;
import com.facebook.shimmer.ShimmerFrameLayout;

public class AperoAd {
    private static AperoAd instance;

    public static synchronized AperoAd getInstance() {
        if (instance == null) instance = new AperoAd();
        return instance;
    }

    /** Nothing to set up without an ad network. */
    public void init(Application application, AperoAdConfig config, boolean enableDebug) {
    }

    public void loadSplashInterPriority3SameTime(Context context, String idHigh, String idMedium, String idNormal,
                                                 long timeOut, long timeDelay, boolean showSplashIfReady, AperoAdCallback callback) {
        failTiers(idHigh, idMedium, callback);
    }

    public void onShowSplashPriority3(Activity activity, AperoAdCallback callback) {
        post(callback::onNextAction);
    }

    public void onCheckShowSplashPriority3WhenFail(Activity activity, AperoAdCallback callback, int timeDelay) {
        new Handler(Looper.getMainLooper()).postDelayed(callback::onNextAction, timeDelay);
    }

    /** Loads the interstitial of each tier whose id is not empty. */
    public void loadInterPrioritySameTime(Context context, String idHigh, String idMedium, String idNormal, AperoAdCallback callback) {
        failTiers(idHigh, idMedium, callback);
    }

    /** Shows the best interstitial loaded by loadInterPrioritySameTime; none ever is. */
    public void showInterPriority(Activity activity, AperoAdCallback callback) {
        post(callback::onNextAction);
    }

    public void loadNative3SameTime(Activity activity, String idHigh, String idMedium, String idNormal, int layoutCustomNative, AperoAdCallback callback) {
        failTiers(idHigh, idMedium, callback);
    }

    /** There is never an ad view to place, so the ad slot is taken out of the layout. */
    public void populateNativeAdView(Activity activity, ApNativeAd nativeAd, FrameLayout adPlaceHolder, ShimmerFrameLayout containerShimmerLoading) {
        if (containerShimmerLoading != null) containerShimmerLoading.stopShimmer();
        adPlaceHolder.setVisibility(View.GONE);
    }

    public ApRewardAd getRewardAd(Activity activity, String id, AperoAdCallback callback) {
        ApRewardAd rewardAd = new ApRewardAd();
        post(() -> {
            rewardAd.setStatus(StatusAd.AD_LOAD_FAIL);
            callback.onAdFailedToLoad(noFill());
        });
        return rewardAd;
    }

    public void forceShowRewardAd(Activity activity, ApRewardAd rewardAd, AperoAdCallback callback) {
        post(callback::onNextAction);
    }

    /** Each requested tier reports its failure, then the load as a whole fails. */
    private static void failTiers(String idHigh, String idMedium, AperoAdCallback callback) {
        post(() -> {
            if (idHigh != null && !idHigh.isEmpty()) callback.onAdPriorityFailedToLoad(noFill());
            if (idMedium != null && !idMedium.isEmpty()) callback.onAdPriorityMediumFailedToLoad(noFill());
            callback.onAdFailedToLoad(noFill());
        });
    }

    private static ApAdError noFill() {
        return new ApAdError("No fill: no ad network");
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
