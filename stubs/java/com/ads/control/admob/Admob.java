// Stand-in for the ad SDK's AdMob settings (com.ads.control.admob.Admob): it keeps what it is
// given; there is no ad network behind it.
package com.ads.control.admob;

public class Admob {
    private static Admob instance;
    private int numToShowAds;
    private boolean disableAdResumeWhenClickAds, openActivityAfterShowInterAds;

    public static synchronized Admob getInstance() {
        if (instance == null) instance = new Admob();
        return instance;
    }

    public void setNumToShowAds(int numToShowAds) {
        this.numToShowAds = numToShowAds;
    }

    public void setDisableAdResumeWhenClickAds(boolean disable) {
        disableAdResumeWhenClickAds = disable;
    }

    public void setOpenActivityAfterShowInterAds(boolean open) {
        openActivityAfterShowInterAds = open;
    }
}
