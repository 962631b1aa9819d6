// Stand-in for the ad SDK's rewarded ad wrapper (com.ads.control.ads.wrapper.ApRewardAd): its
// status follows the load the SDK stand-in runs for it.
package com.ads.control.ads.wrapper;

public class ApRewardAd {
    private StatusAd status = StatusAd.AD_LOADING;

    public StatusAd getStatus() {
        return status;
    }

    public void setStatus(StatusAd status) {
        this.status = status;
    }

    public boolean isReady() {
        return status == StatusAd.AD_LOADED;
    }
}
