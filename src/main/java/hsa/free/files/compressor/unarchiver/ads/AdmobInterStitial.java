/*
 * Loads an AdMob interstitial ad asynchronously and keeps the result in a static field shared by
 * every instance, so other code reads the ad from there. An optional listener, passed only through
 * the two-argument constructor, is told whether the load succeeded or failed.
 */
package hsa.free.files.compressor.unarchiver.ads;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class AdmobInterStitial {

    private Context context;
    private static final String TAG = "AdmobInterStitial";
    /**
     * Null until a load succeeds, and reset to null after any failed load.
     */
    public static InterstitialAd ad;
    /**
     * Stays null with the one-argument constructor, so load results then go unreported.
     */
    AdmobInterstitialCallback admobInterstitialCallback;

    public AdmobInterStitial(Context context) {
        this.context = context;
    }

    public AdmobInterStitial(Context context, AdmobInterstitialCallback admobInterstitialCallback) {
        this.context = context;
        this.admobInterstitialCallback = admobInterstitialCallback;
    }

    public interface AdmobInterstitialCallback {
        void adLoaded();

        void adLoadFailed();

        void adDismissed();

    }

    /**
     * Returns at once; the outcome arrives later through the load callback.
     */
    public void loadInter() {
        AdRequest adRequest = new AdRequest.Builder().build();

        // The loaded ad is kept in the shared static field for later display
        InterstitialAd.load(context, "ca-app-pub-0000000000000000/0000000000", adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                // Drops any ad from an earlier successful load, so readers find no ad after a
                // failure.
                ad = null;
                if (admobInterstitialCallback != null) {
                    admobInterstitialCallback.adLoadFailed();
                }
            }

            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                super.onAdLoaded(interstitialAd);
                ad = interstitialAd;
                if (admobInterstitialCallback != null) {
                    admobInterstitialCallback.adLoaded();
                }
            }
        });

    }

}
