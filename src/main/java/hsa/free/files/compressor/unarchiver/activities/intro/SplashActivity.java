/*
 * Launch screen that decides where the app opens and loads the ads for the next screens. onCreate
 * installs the system splash, starts a background billing check, then fetches remote config. Once
 * the fetch ends, loadAds either loads and shows a three-tier splash interstitial or waits five
 * seconds. Both paths end in startMain, which picks the language, intro, consent or home screen.
 * Billing callbacks write isSubscribed and isPurchased, which startMain reads; ad-ready callbacks
 * write typeShowAd, which onResume reads.
 */
package hsa.free.files.compressor.unarchiver.activities.intro;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.core.splashscreen.SplashScreen;

import com.ads.control.admob.AppOpenManager;
import com.ads.control.ads.AperoAd;
import com.ads.control.ads.AperoAdCallback;
import com.ads.control.ads.wrapper.ApAdError;
import com.ads.control.ads.wrapper.ApNativeAd;
import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryPurchasesParams;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import hsa.free.files.compressor.unarchiver.Preferences;
import hsa.free.files.compressor.unarchiver.R;
import hsa.free.files.compressor.unarchiver.activities.AdFreeConsentActivity;
import hsa.free.files.compressor.unarchiver.activities.HomeActivity;
import hsa.free.files.compressor.unarchiver.ads.AdsUtils;
import hsa.free.files.compressor.unarchiver.app.MyZipUnzipApp;
import hsa.free.files.compressor.unarchiver.helper.ConfigParam;
import hsa.free.files.compressor.unarchiver.language.BaseActivity;
import hsa.free.files.compressor.unarchiver.language.LangPreferences;
import hsa.free.files.compressor.unarchiver.language.LanguageActivity;

import java.util.List;

import javax.annotation.Nullable;

public class SplashActivity extends BaseActivity {

    /**
     * startMain and the billing callbacks log with the same text as a literal instead of this
     * constant.
     */
    private static final String TAG = "FirstScreenActivity";
    Preferences appPrefs;
    LangPreferences langPreference;
    /**
     * These three values are stored in typeShowAd to record which interstitial tier became ready;
     * onResume only tests whether one of them is set.
     */
    private final int TYPE_INTER_HIGH = 0;
    private final int TYPE_INTER_MEDIUM = 1;
    private final int TYPE_INTER_NORMAL = 2;
    /**
     * -1 means no tier has reported ready yet, so onResume skips its fallback check.
     */
    private int typeShowAd = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // The androidx SplashScreen API requires this call before super.onCreate and
        // setContentView.
        SplashScreen.installSplashScreen(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        appPrefs = new Preferences(this);

        langPreference = new LangPreferences(this);

        // The billing answers arrive in the background and may come after startMain has already
        // read isSubscribed and isPurchased.
        checkSubscription();

        setupRemoteConfig();
    }

    private void setupRemoteConfig() {

        // A 5-second timeout caps how long the fetch can hold the splash before the failure
        // listener runs loadAds. An interval of 0 makes every launch fetch instead of reusing
        // cached values.
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setFetchTimeoutInSeconds(5)
                .setMinimumFetchIntervalInSeconds(0)
                .build();
        MyZipUnzipApp.config.setConfigSettingsAsync(configSettings);

        // loadAds runs once whether or not the fetch succeeds: here on success, in the failure
        // listener below on failure, where the last activated or default values are used.
        MyZipUnzipApp.config.fetchAndActivate()
                .addOnCompleteListener(task -> {
                    // The complete listener also fires on failure, so this check keeps it from
                    // running loadAds a second time alongside the failure listener.
                    if (task.isSuccessful()) {
                        // fetchData runs only after a successful fetch, so a failed fetch leaves
                        // the interval and resume ad units as they were.
                        fetchData(MyZipUnzipApp.config);
                        loadAds();
                    }
                })
                .addOnFailureListener(e -> {
                    loadAds();
                });
    }

    void fetchData(FirebaseRemoteConfig config) {
        // Remote Config returns 0 for a key with no value. For example, a config value of 30000 is
        // passed through, while a missing key or 0 falls back to 10000. Interval-based showing is
        // switched on in both cases.
        long interInterval = config.getLong(ConfigParam.INTER_INTERVAL.getKey());
        if (interInterval != 0) {
            AdsUtils.InterPriority.Companion.setShowByIntervalTime(true, interInterval);
        } else {
            AdsUtils.InterPriority.Companion.setShowByIntervalTime(true, 10000);
        }
        // Each flag sets its own resume ad unit on its own; a false flag leaves that unit
        // untouched.
        if (config.getBoolean(ConfigParam.IS_OPEN_RESUME_H.getKey())) {
            AppOpenManager.getInstance().setAppResumeAdHighId("YOUR_RESUME_HIGH_AD_UNIT_ID");
        }
        if (config.getBoolean(ConfigParam.IS_OPEN_RESUME_M.getKey())) {
            AppOpenManager.getInstance().setAppResumeAdMediumId("YOUR_RESUME_MEDIUM_AD_UNIT_ID");
        }
        if (config.getBoolean(ConfigParam.IS_OPEN_RESUME_N.getKey())) {
            AppOpenManager.getInstance().setAppResumeAdId("YOUR_RESUME_AD_UNIT_ID");
        }
    }

    void loadAds() {
        // Each flag is true when its screen still has to be shown, which mirrors the first two
        // checks in startMain. The flags only choose which native ads to preload.
        boolean isLang = !langPreference.GetValue(langPreference.LANG_SELECT);
        boolean isIntro = !appPrefs.getValIntroDisplayed(appPrefs.introDisplayed);
        // With the splash interstitial on, leaving this screen waits for ad callbacks; with it
        // off, a fixed 5-second delay is used.
        if (MyZipUnzipApp.config.getBoolean(ConfigParam.IS_INTER_SPLASH.getKey())) {
            loadInterSplash3Sametime();
        } else {
            startDelayMain();
        }

        // The native preloads below run in both branches.
        AdsUtils ads = AdsUtils.Companion.getInstance();
        if (isLang)
            ads.getNativeLanguage().loadAds(this, new AdsUtils.NativeAds.NativeLoaderListener());
        if (isIntro) {
            ads.getNativeOnBoarding().loadAds(this, null);
            ads.getNativeOnGetStart().loadAds(this, null);
        }
    }

    private void loadInterSplash3Sametime() {
        // Requests the high, medium and normal units together. Each ready callback records its
        // tier and shows the ad.
        AperoAd.getInstance().loadSplashInterPriority3SameTime(this, "YOUR_SPLASH_INTER_HIGH_AD_UNIT_ID", "YOUR_SPLASH_INTER_MEDIUM_AD_UNIT_ID", "YOUR_SPLASH_INTER_AD_UNIT_ID", 20000, 3000, true, new AperoAdCallback() {
            @Override
            public void onAdSplashPriorityReady() {
                super.onAdSplashPriorityReady();
                Log.d(TAG, "Splash_ad_check, loadSplashInterPriority3SameTime: onAdSplashPriorityReady()");
                typeShowAd = TYPE_INTER_HIGH;
                showInterSplash3();

            }

            @Override
            public void onAdPriorityFailedToLoad(@Nullable ApAdError apAdError) {
                super.onAdPriorityFailedToLoad(apAdError);
                // A high-tier load failure only logs, so the flow keeps waiting on the other
                // tiers.
                Log.d(TAG, "Splash_ad_check, loadSplashInterPriority3SameTime: onAdPriorityFailedToLoad()" + apAdError);
            }

            @Override
            public void onAdSplashPriorityMediumReady() {
                super.onAdSplashPriorityMediumReady();
                Log.d(TAG, "Splash_ad_check, loadSplashInterPriority3SameTime: onAdSplashPriorityMediumReady()");
                typeShowAd = TYPE_INTER_MEDIUM;
                showInterSplash3();
            }

            @Override
            public void onAdPriorityMediumFailedToLoad(@Nullable ApAdError apAdError) {
                super.onAdPriorityMediumFailedToLoad(apAdError);
                Log.d(TAG, "Splash_ad_check, loadSplashInterPriority3SameTime: onAdMediumFailedToLoad()" + apAdError);
            }

            @Override
            public void onAdSplashReady() {
                super.onAdSplashReady();
                Log.d(TAG, "Splash_ad_check, loadSplashInterPriority3SameTime: onAdSplashReady()");
                typeShowAd = TYPE_INTER_NORMAL;
                showInterSplash3();
            }

            @Override
            public void onAdFailedToLoad(@Nullable ApAdError apAdError) {
                super.onAdFailedToLoad(apAdError);
                Log.d(TAG, "Splash_ad_check, loadSplashInterPriority3SameTime: onAdFailedToLoad()");
                // Only the normal-tier load failure leaves the splash; the high and medium
                // failures do not.
                startMain();
            }
        });
    }

    private void showInterSplash3() {
        // Every show failure and onNextAction calls startMain, so the user moves on whether the ad
        // shows and closes or fails to show.
        AperoAd.getInstance().onShowSplashPriority3(this, new AperoAdCallback() {
            @Override
            public void onAdPriorityFailedToShow(@Nullable ApAdError apAdError) {
                super.onAdPriorityFailedToShow(apAdError);
                Log.d(TAG, "Splash_ad_check, onShowSplashPriority3: onAdPriorityFailedToShow()" + apAdError);
                startMain();
            }

            @Override
            public void onAdPriorityMediumFailedToShow(@Nullable ApAdError apAdError) {
                super.onAdPriorityMediumFailedToShow(apAdError);
                Log.d(TAG, "Splash_ad_check, onShowSplashPriority3: onAdPriorityMediumFailedToShow()" + apAdError);
                startMain();
            }

            @Override
            public void onAdFailedToShow(@Nullable ApAdError apAdError) {
                super.onAdFailedToShow(apAdError);
                Log.d(TAG, "Splash_ad_check, onShowSplashPriority3: onAdFailedToShow()" + apAdError);
                startMain();
            }

            @Override
            public void onNextAction() {
                super.onNextAction();
                Log.d(TAG, "Splash_ad_check, onShowSplashPriority3: onNextAction()");
                startMain();
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The first onResume after onCreate finds typeShowAd at -1 and skips this check. It runs
        // only on a later resume, after a tier has reported ready.
        if (typeShowAd == TYPE_INTER_HIGH || typeShowAd == TYPE_INTER_MEDIUM || typeShowAd == TYPE_INTER_NORMAL) {
            AperoAd.getInstance().onCheckShowSplashPriority3WhenFail(this, new AperoAdCallback() {
                @Override
                public void onNextAction() {
                    super.onNextAction();
                    // startMain calls finish, so if another callback has already navigated, this
                    // return avoids launching a second screen.
                    if (isFinishing()) return;
                    Log.d(TAG, "Splash_ad_check, onResume onCheckShowSplashPriority3WhenFail: onNextAction()");
                    startMain();
                }

                @Override
                public void onAdFailedToShow(ApAdError adError) {
                    super.onAdFailedToShow(adError);
                    if (isFinishing()) return;
                    Log.d(TAG, "Splash_ad_check, onResume onCheckShowSplashPriority3WhenFail: onAdFailedToShow()");
                    startMain();
                }
            }, 2000);
        }
    }

    private void loadNativeLanguage3() {
        AperoAd.getInstance().loadNative3SameTime(this, "YOUR_NATIVE_LANGUAGE_HIGH_AD_UNIT_ID",
                "YOUR_NATIVE_LANGUAGE_MEDIUM_AD_UNIT_ID",
                "YOUR_NATIVE_LANGUAGE_AD_UNIT_ID", R.layout.custom_native_ads_language_first, new AperoAdCallback() {
                    @Override
                    public void onNativeAdLoaded(ApNativeAd nativeAd) {
                        super.onNativeAdLoaded(nativeAd);
                        Log.e(TAG, "onNativeAdLoaded: ");
                        // The loaded ad is posted to shared storage, and null on failure, so an
                        // observer gets an outcome in both cases.
                        MyZipUnzipApp.getApplication().getStorageCommon().nativeAdsLanguage.postValue(nativeAd);
                    }

                    @Override
                    public void onAdFailedToLoad(@Nullable ApAdError adError) {
                        super.onAdFailedToLoad(adError);
                        Log.e(TAG, "onAdFailedToLoad: native lang");
                        MyZipUnzipApp.getApplication().getStorageCommon().nativeAdsLanguage.postValue(null);
                    }
                });

    }

    private void loadNativeIntro3() {
        AperoAd.getInstance().loadNative3SameTime(this, "YOUR_NATIVE_INTRO_HIGH_AD_UNIT_ID",
                "YOUR_NATIVE_INTRO_MEDIUM_AD_UNIT_ID",
                "YOUR_NATIVE_INTRO_AD_UNIT_ID", R.layout.custom_native_admod_medium_rate, new AperoAdCallback() {
                    @Override
                    public void onNativeAdLoaded(ApNativeAd nativeAd) {
                        super.onNativeAdLoaded(nativeAd);

                        // Same pattern as the language native: the onboarding slot receives the
                        // ad, or null when loading fails.
                        MyZipUnzipApp.getApplication().getStorageCommon().nativeAdsOnboard.postValue(nativeAd);

                    }

                    @Override
                    public void onAdFailedToLoad(ApAdError adError) {
                        super.onAdFailedToLoad(adError);

                        MyZipUnzipApp.getApplication().getStorageCommon().nativeAdsOnboard.postValue(null);

                    }
                });

    }

    /**
     * Only a load failure and onNextAction leave the splash here; the other overrides just log or
     * call super.
     */
    AperoAdCallback adCallback = new AperoAdCallback() {
        @Override
        public void onAdFailedToLoad(ApAdError adError) {
            super.onAdFailedToLoad(adError);
            Log.d(TAG, "onAdFailedToLoad: inter resume");
            startMain();

        }

        @Override
        public void onAdLoaded() {
            super.onAdLoaded();
            Log.d(TAG, "onAdLoaded");
        }

        @Override
        public void onNativeAdLoaded(ApNativeAd nativeAd) {

            super.onNativeAdLoaded(nativeAd);

        }

        @Override
        public void onNextAction() {
            super.onNextAction();
            Log.d(TAG, "onNextAction");
            startMain();


        }

        @Override
        public void onAdSplashReady() {
            super.onAdSplashReady();

        }

        @Override
        public void onAdClosed() {
            super.onAdClosed();
            Log.d(TAG, "onAdClosed");

        }
    };

    /**
     * The checks run in order and the first match wins: language not chosen, then intro not
     * displayed, then the introSeen flag. Each branch finishes this activity so it is left behind
     * the new screen.
     */
    private void startMain() {

        Log.e("FirstScreenActivity", "startMain: ");

        // Example: with the language chosen and the intro already displayed, control falls through
        // to the introSeen check.
        if (!langPreference.GetValue(langPreference.LANG_SELECT)) {

            Intent i = new Intent(SplashActivity.this, LanguageActivity.class);
            startActivity(i);
            finish();

        } else if (!appPrefs.getValIntroDisplayed(appPrefs.introDisplayed)) {

            Intent i = new Intent(SplashActivity.this, IntroSlidesActivity.class);
            startActivity(i);
            finish();

        } else if (appPrefs.GetValue(appPrefs.introSeen)) {

            // Both flags start false, so the consent screen is chosen unless a billing answer has
            // already reported a purchase.
            if (!isSubscribed && !isPurchased) {

                Intent i = new Intent(SplashActivity.this, AdFreeConsentActivity.class);
                startActivity(i);
            } else {
                Intent i = new Intent(SplashActivity.this, HomeActivity.class);
                startActivity(i);
            }

            finish();

        } else {
            Intent i = new Intent(SplashActivity.this, HomeActivity.class);
            startActivity(i);
            finish();
        }

    }

    private void startDelayMain() {
        // Posting on the main looper makes startMain run on the UI thread 5000 ms later.
        Handler handler = new Handler(getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                startMain();
            }
        }, 5000);

    }

    /**
     * These fields default to false and become true only inside billing callbacks; nothing here
     * sets them back to false.
     */
    boolean isSubscribed;
    boolean isPurchased;
    BillingClient billingClient;

    void checkSubscription() {

        // This listener ignores purchase updates; only existing purchases are read, through the
        // queries below.
        PurchasesUpdatedListener listener = (billingResult, purchases) -> {
        };
        billingClient = BillingClient.newBuilder(this)
                .enablePendingPurchases()
                .setListener(listener)
                .build();

        billingClient.startConnection(new com.android.billingclient.api.BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                // If setup does not return OK, nothing is queried, both flags stay false and
                // NO_ADS is left unchanged.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {

                    QueryPurchasesParams queryPurchasesParams =
                            QueryPurchasesParams.newBuilder()
                                    .setProductType(BillingClient.ProductType.SUBS)
                                    .build();

                    // Queries subscriptions. With an OK answer, any purchase in the PURCHASED
                    // state sets NO_ADS to false and isSubscribed to true.
                    billingClient.queryPurchasesAsync(
                            queryPurchasesParams,
                            (billingResult1, list) -> {
                                if (billingResult1.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                                    if (list.size() > 0) {
                                        for (Purchase purchase : list) {
                                            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                                                appPrefs.SetValue(appPrefs.NO_ADS, false);
                                                isSubscribed = true;
                                            }
                                        }
                                    } else if (list.size() == 0) {
                                        Log.e("FirstScreenActivity", "onBillingSetupFinished: no purchase found");
                                        appPrefs.SetValue(appPrefs.NO_ADS, true);
                                    }
                                }
                            });


                    // This one-time-product query runs alongside the subscription query. Both
                    // write NO_ADS, and their answers may arrive in either order.
                    QueryPurchasesParams queryPurchasesParamsIn =
                            QueryPurchasesParams.newBuilder()
                                    .setProductType(BillingClient.ProductType.INAPP)
                                    .build();

                    billingClient.queryPurchasesAsync(queryPurchasesParamsIn, new PurchasesResponseListener() {
                        @Override
                        public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> list) {
                            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                                for (Purchase purchase : list
                                ) {
                                    // An unacknowledged purchase is acknowledged first, and
                                    // isPurchased is set only when verifyPurchase succeeds. An
                                    // acknowledged one sets the flags directly, so one pass never
                                    // does both for the same purchase.
                                    if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED)
                                        if (!purchase.isAcknowledged()) {
                                            verifyPurchase(purchase);
                                        }

                                    if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED)
                                        if (purchase.isAcknowledged()) {
                                            appPrefs.SetValue(appPrefs.NO_ADS, false);
                                            isPurchased = true;
                                        }

                                }
                            }
                        }
                    });


                }
            }

            // A dropped connection is not retried here, so the flags keep whatever values they
            // already had.
            @Override
            public void onBillingServiceDisconnected() {
            }
        });

    }

    /**
     * Both conditions are checked again, so only a purchased, unacknowledged purchase is
     * acknowledged. Google Play refunds purchases that are never acknowledged. A non-OK
     * acknowledgement leaves NO_ADS and isPurchased unchanged.
     */
    private void verifyPurchase(Purchase purchase) {
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED && !purchase.isAcknowledged()) {
            AcknowledgePurchaseParams acknowledgePurchaseParams =
                    AcknowledgePurchaseParams.newBuilder()
                            .setPurchaseToken(purchase.getPurchaseToken())
                            .build();
            billingClient.acknowledgePurchase(acknowledgePurchaseParams,
                    new AcknowledgePurchaseResponseListener() {
                        @Override
                        public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
                            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                                appPrefs.SetValue(appPrefs.NO_ADS, false);
                                isPurchased = true;
                            }
                        }
                    });
        }
    }
}
