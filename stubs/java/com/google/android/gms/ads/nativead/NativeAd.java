// Stand-in for the Google Mobile Ads native ad type (com.google.android.gms.ads.nativead.NativeAd);
// with no ad network none is ever made.
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
    /** Releases the ad's resources. */
    public abstract void destroy();
}
