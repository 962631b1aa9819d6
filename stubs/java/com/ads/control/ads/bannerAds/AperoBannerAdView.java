// Stand-in for the ad SDK's banner view (com.ads.control.ads.bannerAds.AperoBannerAdView). No ad
// network: a banner load never fills, so the view takes itself out of the layout.
package com.ads.control.ads.bannerAds;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class AperoBannerAdView extends FrameLayout {
    public AperoBannerAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadBanner(Activity activity, String id) {
        new Handler(Looper.getMainLooper()).post(() -> setVisibility(View.GONE));
    }
}
