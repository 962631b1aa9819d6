// Stand-in for the ad SDK's ad status (com.ads.control.ads.wrapper.StatusAd); no ad network here.
package com.ads.control.ads.wrapper;

public enum StatusAd {
    AD_LOADING, AD_LOADED, AD_LOAD_FAIL
}
