/*
 * Sets up the whole process before any activity runs. onCreate starts Firebase and keeps its
 * remote-config instance, stores itself for getApplication, prepares the network and storage
 * helpers, and makes the saved language the default locale. It then resets the shared ad counters
 * and hands control to initAds, which builds the ad configuration and starts the ad library. The
 * public static fields are state shared by the whole process, so other screens start from the
 * values set here. isNetworkConnected is a separate static check that works from any Context.
 */
package hsa.free.files.compressor.unarchiver.app;

import android.content.Context;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import androidx.lifecycle.MutableLiveData;

import com.ads.control.admob.Admob;
import com.ads.control.admob.AppOpenManager;
import com.ads.control.ads.AperoAd;
import com.ads.control.application.AdsMultiDexApplication;
import com.ads.control.config.AdjustConfig;
import com.ads.control.config.AperoAdConfig;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import hsa.free.files.compressor.unarchiver.BuildConfig;
import hsa.free.files.compressor.unarchiver.StorageCommon;
import hsa.free.files.compressor.unarchiver.activities.PPolicyActivity;
import hsa.free.files.compressor.unarchiver.activities.intro.IntroSlidesActivity;
import hsa.free.files.compressor.unarchiver.activities.intro.SplashActivity;
import hsa.free.files.compressor.unarchiver.activities.temp.BillingActivity;
import hsa.free.files.compressor.unarchiver.helper.NetworkUtil;
import hsa.free.files.compressor.unarchiver.language.LangPreferences;

import java.util.Locale;

public class MyZipUnzipApp extends AdsMultiDexApplication {

    /**
     * Stays null until onCreate runs, so anything reading it must run after the application has
     * been created.
     */
    public static FirebaseRemoteConfig config;
    /**
     * Set in onCreate, so getApplication returns null if it is called before the application
     * exists.
     */
    private static MyZipUnzipApp context;
    String languageToLoad;
    LangPreferences langPreferences;
    protected StorageCommon storageCommon;

    public static int adCounter;
    public static boolean shouldShowAd = true;
    public static int interStitialShown, adShownCounter ;
    /**
     * onCreate gives this its first value of 0 and adTobeShownCounter a first value of 1, so
     * observers that attach later get those values straight away.
     */
    public static MutableLiveData<Integer> adsShownCounter = new MutableLiveData<>();
    public static MutableLiveData<Integer>  adTobeShownCounter = new MutableLiveData<>();

    public static MyZipUnzipApp getApplication() {
        return context;
    }

    public StorageCommon getStorageCommon() {
        return storageCommon;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // The default FirebaseApp must exist before FirebaseRemoteConfig.getInstance on the next
        // line, which depends on it.
        FirebaseApp.initializeApp(this);
        config = FirebaseRemoteConfig.getInstance();
        // Set before the helpers below are built, so getApplication already returns this instance
        // for the rest of onCreate.
        context = this;
        NetworkUtil.initNetwork(this);
        storageCommon = new StorageCommon();

        langPreferences = new LangPreferences(this);
        // The saved language code is applied both as the JVM default locale and as the locale of
        // the base context's resources, so resources read afterward use that language.
        languageToLoad = langPreferences.GetValueStringlang(langPreferences.LANG_VALUE);
        Locale locale = new Locale(languageToLoad);
        Locale.setDefault(locale);
        // This local Configuration hides the static FirebaseRemoteConfig field of the same name,
        // so the assignment below changes only the local.
        Configuration config = new Configuration();
        config.locale = locale;
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
        adCounter = 0;
        MyZipUnzipApp.adsShownCounter.setValue(0);
        MyZipUnzipApp.adTobeShownCounter.setValue(1);

        // These four activity classes are registered before initAds calls enableAppResume.
        AppOpenManager.getInstance().disableAppResumeWithActivity(PPolicyActivity.class);
        AppOpenManager.getInstance().disableAppResumeWithActivity(IntroSlidesActivity.class);
        AppOpenManager.getInstance().disableAppResumeWithActivity(SplashActivity.class);
        AppOpenManager.getInstance().disableAppResumeWithActivity(BillingActivity.class);

        Admob.getInstance().setNumToShowAds(0);
        initAds();
    }

    private void initAds(){
        String env;
        // When env_dev is true the value is "develop", otherwise it is "production". The string
        // goes into the AperoAdConfig built below.
        if (BuildConfig.env_dev) {
            env = "develop";
        } else {
            env = "production";
        }

        // config ads
        aperoAdConfig = new AperoAdConfig(this, 0, env);

        // adjust
        AdjustConfig adjustConfig = new AdjustConfig("");
        adjustConfig.setEventAdImpression("");
        adjustConfig.setEventNamePurchase("");
        aperoAdConfig.setAdjustConfig(adjustConfig);

        // init AppOpen Ads Management
        AppOpenManager.getInstance().enableAppResume();

        // set resume ad ids
        aperoAdConfig.setIdAdResumeHigh("");
        aperoAdConfig.setIdAdResumeMedium("");
        aperoAdConfig.setIdAdResume("");

        // add device test
        listTestDevice.add("102bb987-603b-4612-807d-13f05a84136a");
        listTestDevice.add("77DD815608E3485FCA02BE117B6EFD3E");
        listTestDevice.add("9275FA57F82D0B46AB0094D4BBCDC59E");
        listTestDevice.add("47343E77B6BF7CD146D569AB889B2F2F");
        listTestDevice.add("294FD40913DE27ED83616D5B3A461701");
        // listTestDevice and aperoAdConfig are inherited fields. The adjust config, the resume IDs
        // and this list must all be on aperoAdConfig before the config is passed to the init call
        // that follows.
        aperoAdConfig.setListDeviceTest(listTestDevice);

        // init application
        AperoAd.getInstance().init(this, aperoAdConfig, false);
        // These two Admob flags are set only after the ad library's init call just above.
        Admob.getInstance().setDisableAdResumeWhenClickAds(true);
        Admob.getInstance().setOpenActivityAfterShowInterAds(true);
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        Network network = cm.getActiveNetwork();
        boolean isConnected = false; // Initial Value
        // getActiveNetwork gives null when there is no default network, and the result then stays
        // false.
        if (network != null) {
            NetworkCapabilities capabilities = cm.getNetworkCapabilities(network);
            // Only cellular or Wi-Fi transports count as connected. Null capabilities, or a
            // network with some other transport such as Ethernet, give false.
            if (capabilities != null && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)))
                isConnected = true;
        }
        return isConnected;
    }
}
