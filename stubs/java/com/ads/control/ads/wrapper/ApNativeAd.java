// Stand-in for the ad SDK's native ad wrapper (com.ads.control.ads.wrapper.ApNativeAd). With no
// ad network none is ever handed out loaded.
package com.ads.control.ads.wrapper;

public class ApNativeAd {
    private final StatusAd status = StatusAd.AD_LOADING;

    public StatusAd getStatus() {
        return status;
    }

    public boolean isLoadFail() {
        return status == StatusAd.AD_LOAD_FAIL;
    }
}
