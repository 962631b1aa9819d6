/*
 * Runs the home screen of a file compressor app: it builds the main layout and side drawer, and
 * routes buttons and drawer items to the compressed-file, extracted-file, internal-storage and
 * LandingActivityNext screens, some of them behind an interstitial ad. Screens that need storage
 * first pass hasStoragePermissions; if that fails, buildPermDialog asks for access, and either one
 * of three result launchers or onRequestPermissionsResult opens the requested screen once access
 * comes back. Before leaving for settings, sharing, email or store pages, the code disables the
 * app-open ad on resume, and the matching launcher re-enables it on return when
 * hasOpenResumeEnabled allows. A billing connection reads past purchases into the NO_ADS
 * preference, and a one-time rating dialog appears on a later onCreate.
 */
package hsa.free.files.compressor.unarchiver.activities;

import android.Manifest;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.ads.control.admob.AppOpenManager;
import com.ads.control.ads.AperoAd;
import com.ads.control.ads.AperoAdCallback;
import com.ads.control.ads.wrapper.ApAdError;
import com.ads.control.ads.wrapper.ApNativeAd;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryPurchasesParams;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.tasks.Task;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.google.android.play.core.review.ReviewException;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.gun0912.tedpermission.PermissionListener;

import hsa.free.files.compressor.unarchiver.Preferences;
import hsa.free.files.compressor.unarchiver.R;
import hsa.free.files.compressor.unarchiver.activities.temp.BillingActivity;
import hsa.free.files.compressor.unarchiver.activities.temp.LandingActivityNext;
import hsa.free.files.compressor.unarchiver.ads.AdsObserving;
import hsa.free.files.compressor.unarchiver.ads.AdsUtils;
import hsa.free.files.compressor.unarchiver.app.MyZipUnzipApp;
import hsa.free.files.compressor.unarchiver.helper.AdLoadDialog;
import hsa.free.files.compressor.unarchiver.helper.ExitDialog;
import hsa.free.files.compressor.unarchiver.holder.Constants;
import hsa.free.files.compressor.unarchiver.language.BaseActivity;
import hsa.free.files.compressor.unarchiver.language.LanguageActivity;
import hsa.free.files.compressor.unarchiver.language.PrefManager;

import java.util.List;
import java.util.Objects;

public class HomeActivity extends BaseActivity {


    //toolbar
    MaterialToolbar toolbarLanding;

    /**
     * ivPremiumNoAds starts the no-ads purchase flow through AdsObserving and is visible only when
     * NO_ADS was true as onCreate read it; ivPremiumSubs opens BillingActivity.
     */
    ShapeableImageView ivPremiumNoAds, ivPremiumSubs;

    //compress / extract
    MaterialCardView cvLandingCompressedFiles, cvLandingExtractedFiles;

    //fab
    FloatingActionButton btnCompressNow;

    //side drawer
    DrawerLayout sideDrawer;

    //drawer menus
    NavigationView navigationMenu;

    //intents
    Intent nextActIntent;

    private static final String TAG = "HomeActivity";
    public static final String MY_PREFS_NAME = "MyPrefsFile";
    /**
     * Starts true, so the first Allow tap before Android 11 asks for the runtime permissions
     * directly. After a denial, onRequestPermissionsResult sets it from the system's rationale
     * answer, and a false value makes the next Allow tap open the app details settings instead of
     * asking again.
     */
    boolean shouldShowRationale = true;
    private boolean isDialogShowing;

    //ratting prefs
    SharedPreferences ratingPrefs;


    AdsObserving adsObserving;
    ExitDialog exitDialog;
    /**
     * Assigned only in checkSubscription, which onCreate calls, so consumePurchase needs onCreate
     * to have run first; onDestroy checks it for null before ending the connection.
     */
    BillingClient billingClient;
    PrefManager prefManager;
    Preferences preferences;
    AdLoadDialog adLoadDialog;

    public static final String ToOpen = "toOpen";


    FrameLayout layoutAdNative;

    /**
     * Released in onDestroy when it is non-null.
     */
    com.google.android.gms.ads.nativead.NativeAd nativeAdNew;

    ShimmerFrameLayout layoutshimmer;
    AdsUtils adsUtils;

    /**
     * Requests a native ad from three ad unit IDs at the same time through AperoAd, using the home
     * native layout. On a load, the ad is bound into layoutAdNative and layoutshimmer is passed
     * along as the placeholder. On a failure the container is set to GONE so that no empty slot
     * stays on screen. setUI must have run first, or both views are still null.
     */
    private void loadNativeHome() {
        AperoAd.getInstance().loadNative3SameTime(this,
                "ca-app-pub-0000000000000000/0000000001",
                "ca-app-pub-0000000000000000/0000000002",
                "ca-app-pub-0000000000000000/0000000003",
                R.layout.custom_native_admob_home,
                new AperoAdCallback() {
                    @Override
                    public void onNativeAdLoaded(ApNativeAd apNativeAd) {
                        super.onNativeAdLoaded(apNativeAd);
                        AperoAd.getInstance().populateNativeAdView(HomeActivity.this, apNativeAd, layoutAdNative, layoutshimmer);

                    }

                    @Override
                    public void onAdFailedToLoad(@Nullable ApAdError adError) {
                        super.onAdFailedToLoad(adError);
                        layoutAdNative.setVisibility(View.GONE);
                    }
                }
        );
    }


    /**
     * Order matters here: setContentView must come before setUI's findViewById calls, setUI before
     * any listener is attached to those views, and preferences before checkSubscription, because
     * its billing callbacks write to preferences.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lyt_landing_new);

        adsUtils = AdsUtils.Companion.getInstance();
        // The home interstitial is requested now, with a null callback, so it has time to load
        // before the first FAB or card tap calls showInterAdsBeforeNavigate.
        adsUtils.getInterHome().loadInterPrioritySameTime(this,null);

        setUI();


        prefManager = new PrefManager(this);
        preferences = new Preferences(this);

        adLoadDialog = new AdLoadDialog(this);

        checkSubscription();

        toolbarLanding.setNavigationOnClickListener(view -> {
            sideDrawer.openDrawer(GravityCompat.START);
        });


        // Each drawer item closes the drawer first. The three storage screens check access and
        // otherwise open the permission dialog with that screen's request code, so the screen can
        // still open once access returns. Drawer routes launch directly, with no interstitial,
        // unlike the FAB and the cards.
        navigationMenu.setNavigationItemSelectedListener(item -> {
            sideDrawer.closeDrawer(GravityCompat.START);
            switch (item.getItemId()) {
                case R.id.navAllFiles:
                    nextActIntent = new Intent(HomeActivity.this, LandingActivityNext.class);
                    activityLauncher.launch(nextActIntent);
                    break;
                case R.id.navCompressedFiles:
                    if (hasStoragePermissions()) {
                        nextActIntent = new Intent(HomeActivity.this, Compress_Files_activity.class);
                        // CLEAR_TOP with SINGLE_TOP reuses an instance of the target screen that
                        // is already in the back stack instead of stacking a duplicate.
                        nextActIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        activityLauncher.launch(nextActIntent);
                    } else {
                        buildPermDialog(Constants.COMPRESS_FILES_CALL);
                    }
                    break;
                case R.id.navExtractedFiles:
                    if (hasStoragePermissions()) {
                        nextActIntent = new Intent(HomeActivity.this, Extract_Files_activity.class);
                        nextActIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        // The "choice" extra is 4 for the extract screen and 2 for the internal
                        // screen in every path that opens them: cards, drawer, permission
                        // launchers and the permission result. A change to either value must be
                        // made in all of them.
                        nextActIntent.putExtra("choice", 4);
                        activityLauncher.launch(nextActIntent);
                    } else {
                        buildPermDialog(Constants.EXTRACT_FILES_CALL);
                    }
                    break;
                case R.id.navInternalFiles:
                    if (hasStoragePermissions()) {
                        nextActIntent = new Intent(HomeActivity.this, InternalFileActivity.class);
                        nextActIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        nextActIntent.putExtra("choice", 2);
                        activityLauncher.launch(nextActIntent);
                    } else {
                        buildPermDialog(Constants.INTERNAL_FILES_CALL);
                    }

                    break;
                case R.id.navPPolicy:
                    intentToPPolicy();
                    break;
                case R.id.navLanguage:
                    intentToLanguage();
                    break;
                case R.id.navShareApp:
                    shareApp();
                    break;
            }

            return true;
        });

        // The no-ads icon drives this object through setFromMain, initDialog and initBilling, in
        // that order.
        adsObserving = new AdsObserving(this, this, null);


        // The FAB opens LandingActivityNext with no storage check. When adsUtils exists, the
        // launch waits for the callback of showInterAdsBeforeNavigate, so navigation happens only
        // after the interstitial step finishes.
        btnCompressNow.setOnClickListener(view -> {

            nextActIntent = new Intent(HomeActivity.this, LandingActivityNext.class);
            if (adsUtils != null) {
                adsUtils.getInterHome().showInterAdsBeforeNavigate(this, true, () -> {
                    activityLauncher.launch(nextActIntent);
                });
            } else {
                activityLauncher.launch(nextActIntent);
            }


        });


        ivPremiumNoAds.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adsObserving.setFromMain(true);
                adsObserving.initDialog();
                adsObserving.initBilling();
            }
        });

        ivPremiumSubs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same setFromMain(true) call comes before starting the privacy policy and
                // language screens as well.
                prefManager.setFromMain(true);
                startActivity(new Intent(HomeActivity.this, BillingActivity.class));
            }
        });

        // The icon follows NO_ADS as it is stored at this moment. checkSubscription updates the
        // preference asynchronously, so any change it makes shows only on a later onCreate.
        if (preferences.GetValue(preferences.NO_ADS)) {
            ivPremiumNoAds.setVisibility(View.VISIBLE);
        } else {
            ivPremiumNoAds.setVisibility(View.GONE);

        }

        // With no recorded purchase, the home native ad is loaded and shown into layoutAdNative
        // once its floor loader reports a load; with a purchase, the container is hidden and
        // nothing is requested.
        if (!prefManager.isPurchased()) {
            adsUtils.getNativeHome().loadAds(this, new AdsUtils.NativeAds.NativeLoaderListener() {
                @Override
                public void onNativeFloorLoaded(AdsUtils.NativeAds.NativeLoader nativeLoader) {
                    super.onNativeFloorLoaded(nativeLoader);
                    adsUtils.getNativeHome().showAds(HomeActivity.this, layoutAdNative, false);
                }
            });


        } else {
            layoutAdNative.setVisibility(View.GONE);
        }

        initRatingAppDialog();


    }

    private void intentToPPolicy() {
        Intent i = new Intent(this, PPolicyActivity.class);
        prefManager.setFromMain(true);
        startActivity(i);
    }

    private void intentToLanguage() {
        Intent i = new Intent(this, LanguageActivity.class);
        prefManager.setFromMain(true);
        startActivity(i);
    }

    /**
     * Shares a plain-text message with the store listing for this package through a system
     * chooser. App-open resume is disabled before the chooser opens, and shareAppLauncher
     * re-enables it on return. Any exception while building or launching ends the method without a
     * message to the user.
     */
    private void shareApp() {
        try {

            String shareMessage = "\nI Found this amazing application\n\n";
            shareMessage = shareMessage + "https://play.google.com/store/apps/details?id=" + "hsa.free.files.compressor.unarchiver" + "\n\n";

            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
            intent.putExtra(Intent.EXTRA_TEXT, shareMessage);

            Intent chooser = Intent.createChooser(intent, "Share app via");
            AppOpenManager.getInstance().disableAppResume();
            shareAppLauncher.launch(chooser);

        } catch (Exception e) {
        }
    }

    /**
     * Binds every view field from lyt_landing_new. Later code assumes each ID exists in that
     * layout, because findViewById would return null and the first listener call would fail. The
     * two cards get no click listener in this class; onButtonClick switches on their IDs.
     */
    private void setUI() {
        toolbarLanding = findViewById(R.id.toolbarLanding);
        ivPremiumNoAds = findViewById(R.id.ivPremiumNoAds);
        ivPremiumSubs = findViewById(R.id.ivPremiumSubs);
        btnCompressNow = findViewById(R.id.btnCompressNow);
        cvLandingCompressedFiles = findViewById(R.id.cvLandingCompressedFiles);
        cvLandingExtractedFiles = findViewById(R.id.cvLandingExtractedFiles);
        sideDrawer = findViewById(R.id.sideDrawer);
        navigationMenu = findViewById(R.id.nvSideMenu);
        layoutAdNative = findViewById(R.id.layoutAdNativeMain);
        layoutshimmer = findViewById(R.id.shimmerContainerNativeMain);
    }

    /**
     * Opens a billing connection and, once setup reports OK, starts two independent asynchronous
     * purchase queries: one for subscriptions and one for one-time products. Both queries only
     * ever write false to NO_ADS. When no qualifying purchase is found, the stored value stays as
     * it was.
     */
    void checkSubscription() {
        PurchasesUpdatedListener purchasesUpdatedListener =
                (BillingResult billingResult, List<Purchase> purchases) -> {

                };

        BillingClient finalBillingClient = BillingClient.newBuilder(this)
                .enablePendingPurchases()
                .setListener(purchasesUpdatedListener)
                .build();
        // The field keeps the same client for consumePurchase and onDestroy, while the final local
        // copy is the one the anonymous callbacks capture.
        billingClient = finalBillingClient;

        finalBillingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingServiceDisconnected() {
            }

            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    finalBillingClient.queryPurchasesAsync(
                            QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build(),
                            (billingResult1, list) -> {
                                // A response code of 0 is BillingResponseCode.OK. Each
                                // subscription in PURCHASED state sets NO_ADS to false; pending or
                                // unspecified states change nothing.
                                if (billingResult1.getResponseCode() == 0) {
                                    if (list.size() > 0) {
                                        for (Purchase queryPurchase : list) {
                                            if (queryPurchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                                                preferences.SetValue(preferences.NO_ADS, false);
                                            }
                                        }
                                    }
                                }
                            }
                    );
                    finalBillingClient.queryPurchasesAsync(
                            QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build(), new PurchasesResponseListener() {
                                @Override
                                public void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @NonNull List<Purchase> list) {
                                    if (billingResult.getResponseCode() == 0) {

                                        for (Purchase purchase : list) {

                                            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {

                                                if (!purchase.isAcknowledged()) {
                                                }
                                            }

                                            // A one-time purchase must be both PURCHASED and
                                            // acknowledged before NO_ADS is set to false, so an
                                            // unacknowledged purchase leaves the preference
                                            // untouched.
                                            if ((purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) && (purchase.isAcknowledged())) {
                                                preferences.SetValue(preferences.NO_ADS, false);

                                            }
                                        }
                                    }
                                }
                            });
                }
            }
        });
    }

    /**
     * Consumes a one-time purchase by its token on the connection that checkSubscription opened.
     * On OK, runOnUiThread shows the toast on the main thread and sets NO_ADS to true, whichever
     * thread delivers the callback. Any other response code changes nothing and shows nothing.
     */
    public void consumePurchase(Purchase purchase) {
        ConsumeParams consumeParams =
                ConsumeParams.newBuilder()
                        .setPurchaseToken(purchase.getPurchaseToken())
                        .build();

        ConsumeResponseListener consumeResponseListener = (billingResult, s) -> {
            // Handle the success of the consume operation.
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                runOnUiThread(() -> {
                    Toast.makeText(HomeActivity.this, "Consumed Now", Toast.LENGTH_SHORT).show();
                    preferences.SetValue(preferences.NO_ADS, true);

                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                        }
                    }, 3000);
                });
            }
        };
        billingClient.consumeAsync(consumeParams, consumeResponseListener);
    }

    /**
     * filesCall is the request code for the screen to open once access is granted: the compressed,
     * extracted or internal files call of Constants. The same codes pick the result launcher below
     * and the branch in onRequestPermissionsResult, so all three places must change together.
     */
    private void buildPermDialog(int filesCall) {
        Dialog dialogPermission = new Dialog(this);
        dialogPermission.setContentView(R.layout.lyt_permissions_storage);
        dialogPermission.setCancelable(false);
        dialogPermission.setCanceledOnTouchOutside(false);
        dialogPermission.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialogPermission.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        MaterialButton btnAllowPerm = dialogPermission.findViewById(R.id.btnAllowPerm);
        MaterialButton btnDenyPerm = dialogPermission.findViewById(R.id.btnDenyPerm);
        MaterialTextView tvPermissionDescription = dialogPermission.findViewById(R.id.tvPermissionDesc);

        // From Android 11 onward, access is granted on the all-files settings screen rather than
        // through a runtime prompt, so the dialog explains that screen instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            tvPermissionDescription.setText(getString(R.string.perms_desc_eleven));
        } else {
            tvPermissionDescription.setText(getString(R.string.perms_desc));
        }

        btnDenyPerm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogPermission.dismiss();
            }
        });

        // On Android 11 and later, Allow opens the all-files access page for this package. If
        // starting that page throws, it falls back to the general all-files access list. Before
        // Android 11, shouldShowRationale chooses between the runtime request and the app details
        // settings. Every settings path disables app-open resume first, and the chosen launcher
        // re-enables it on return.
        btnAllowPerm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogPermission.dismiss();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    try {
                        Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                        intent.addCategory("android.intent.category.DEFAULT");
                        intent.setData(Uri.parse(String.format("package:%s", getApplicationContext().getPackageName())));
                        AppOpenManager.getInstance().disableAppResume();
                        // The request code picks the launcher, and each launcher opens its own
                        // screen after the user returns. A code outside the three launches
                        // nothing.
                        if (filesCall == Constants.INTERNAL_FILES_CALL) {
                            allFilesPermissionLauncher.launch(intent);
                        } else if (filesCall == Constants.COMPRESS_FILES_CALL) {
                            compressPermissionLauncher.launch(intent);
                        } else if (filesCall == Constants.EXTRACT_FILES_CALL) {
                            extractPermissionLauncher.launch(intent);
                        }
                    } catch (Exception e) {
                        Intent intent = new Intent();
                        intent.setAction(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                        AppOpenManager.getInstance().disableAppResume();
                        if (filesCall == Constants.INTERNAL_FILES_CALL) {
                            allFilesPermissionLauncher.launch(intent);
                        } else if (filesCall == Constants.COMPRESS_FILES_CALL) {
                            compressPermissionLauncher.launch(intent);
                        } else if (filesCall == Constants.EXTRACT_FILES_CALL) {
                            extractPermissionLauncher.launch(intent);
                        }

                    }
                } else {
                    if (!shouldShowRationale) {
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        Uri uri = Uri.fromParts("package",
                                getPackageName(), null);
                        intent.setData(uri);
                        AppOpenManager.getInstance().disableAppResume();
                        if (filesCall == Constants.INTERNAL_FILES_CALL) {
                            allFilesPermissionLauncher.launch(intent);
                        } else if (filesCall == Constants.COMPRESS_FILES_CALL) {
                            compressPermissionLauncher.launch(intent);
                        } else if (filesCall == Constants.EXTRACT_FILES_CALL) {
                            extractPermissionLauncher.launch(intent);
                        }
                    } else {
                        // Here filesCall is sent as the request code, and the answer arrives in
                        // onRequestPermissionsResult, which branches on it. No launcher is
                        // involved, so app-open resume is not touched on this path.
                        ActivityCompat.requestPermissions(
                                HomeActivity.this,
                                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                                filesCall);
                    }
                }
            }
        });

        dialogPermission.show();
    }

    /**
     * On grant it stores the storage flag as true, as onRequestPermissionsResult also does; on
     * denial it shows a short toast asking the user to allow access from settings.
     */
    PermissionListener permissionlistener = new PermissionListener() {
        @Override
        public void onPermissionGranted() {
            preferences.SetValue(preferences.storage, true);
        }

        @Override
        public void onPermissionDenied(List<String> deniedPermissions) {
            Toast.makeText(HomeActivity.this, "Sorry without Storage permission application will not work properly, kindly allow from settings", Toast.LENGTH_SHORT).show();
        }
    };

    /**
     * Handles the two home cards by view ID. With storage access, the target screen opens, after
     * the interstitial step when adsUtils is set. Without access, the permission dialog opens with
     * the matching request code. Any other ID does nothing.
     */
    public void onButtonClick(View view) {
        switch (view.getId()) {
            case R.id.cvLandingCompressedFiles:
                if (hasStoragePermissions()) {
                    nextActIntent = new Intent(HomeActivity.this, Compress_Files_activity.class);
                    nextActIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    if (adsUtils != null) {
                        adsUtils.getInterHome().showInterAdsBeforeNavigate(this, true, () -> {
                            activityLauncher.launch(nextActIntent);
                        });
                    } else {
                        activityLauncher.launch(nextActIntent);
                    }

                } else {
                    buildPermDialog(Constants.COMPRESS_FILES_CALL);

                }
                break;
            case R.id.cvLandingExtractedFiles:
                if (hasStoragePermissions()) {
                    nextActIntent = new Intent(HomeActivity.this, Extract_Files_activity.class);
                    nextActIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    nextActIntent.putExtra("choice", 4);
                    if (adsUtils != null) {
                        adsUtils.getInterHome().showInterAdsBeforeNavigate(this, true, () -> {
                            activityLauncher.launch(nextActIntent);
                        });
                    } else {
                        activityLauncher.launch(nextActIntent);
                    }

                } else {
                    buildPermDialog(Constants.EXTRACT_FILES_CALL);

                }
                break;
            default:
                break;


        }

    }

    /**
     * Launchers are created as field initializers because registerForActivityResult must be called
     * before the activity reaches STARTED. Returning from the email app re-enables app-open resume
     * when hasOpenResumeEnabled allows.
     */
    ActivityResultLauncher<Intent> feedBackLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            Log.d("TEST_TAG", "MainActivity : onActivityResult: return request new interstitial");
            if (hasOpenResumeEnabled()) {
                AppOpenManager.getInstance().enableAppResume();
            }
        }
    });

    /**
     * Also used by launchReview for store pages, since those exits need the same re-enabling of
     * resume on return.
     */
    ActivityResultLauncher<Intent> shareAppLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (hasOpenResumeEnabled()) {
            AppOpenManager.getInstance().enableAppResume();
        }
    });


    /**
     * The ActivityResult is ignored; access is judged only by checking hasStoragePermissions
     * again. If it passes, the screen opens without the CLEAR_TOP flags used elsewhere; otherwise
     * the user simply stays on home. interStitialShown is set to 1 on each return, as onResume and
     * onRequestPermissionsResult also do.
     */
    ActivityResultLauncher<Intent> extractPermissionLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        MyZipUnzipApp.interStitialShown = 1;
        if (hasStoragePermissions()) {
            Intent intent = new Intent(HomeActivity.this, Extract_Files_activity.class);
            intent.putExtra("choice", 4);
            startActivity(intent);
        }
        if (hasOpenResumeEnabled()) {
            AppOpenManager.getInstance().enableAppResume();
        }
    });


    ActivityResultLauncher<Intent> compressPermissionLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        MyZipUnzipApp.interStitialShown = 1;
        if (hasStoragePermissions()) {
            Intent intent = new Intent(HomeActivity.this, Compress_Files_activity.class);
            startActivity(intent);
        }
        if (hasOpenResumeEnabled()) {
            AppOpenManager.getInstance().enableAppResume();
        }
    });


    ActivityResultLauncher<Intent> allFilesPermissionLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        MyZipUnzipApp.interStitialShown = 1;
        if (hasStoragePermissions()) {
            Intent intent = new Intent(HomeActivity.this, InternalFileActivity.class);
            intent.putExtra("choice", 2);
            startActivity(intent);
        }
        if (hasOpenResumeEnabled()) {
            AppOpenManager.getInstance().enableAppResume();
        }
    });

    /**
     * Back never calls super, so the activity stays open until the exit dialog's Exit button calls
     * finishAffinity. That finishes this activity and those below it in the task that share its
     * affinity. Cancel and Rate Us only dismiss the dialog. A new ExitDialog is built on every
     * back press.
     */
    @Override
    public void onBackPressed() {


        exitDialog = new ExitDialog(this, this, new ExitDialog.ExitDialogCallback() {
            @Override
            public void onExitClicked() {
                exitDialog.dismissExitDialog();
                finishAffinity();
            }

            @Override
            public void onCancelClicked() {
                exitDialog.dismissExitDialog();
            }

            @Override
            public void onRateUsClicked() {
                exitDialog.dismissExitDialog();
            }
        });

        exitDialog.initDialog();


    }

    /**
     * Used for in-app screens whose exit did not disable app-open resume. Its callback only logs,
     * so returning from those screens triggers nothing here.
     */
    private final ActivityResultLauncher<Intent> activityLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    Log.d("TEST_TAG", "MainActivity : onActivityResult: return request new interstitial");
                }
            });

    /**
     * Shows the rating dialog at most once, using three flags in Prefs_Review. Trace: the first
     * call, with no flags set, only sets is_home_seen. The next call finds is_home_seen true and
     * is_home_review_seen false, and sets is_home_review_seen before showing the dialog, so it
     * never returns even after Not now. review_submitted, set by Rate Us, stops every later call
     * at the first check.
     */
    public void initRatingAppDialog() {
        ratingPrefs = HomeActivity.this.getSharedPreferences("Prefs_Review", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = ratingPrefs.edit();
        if (ratingPrefs.getBoolean("review_submitted", false))
            return;
        if (ratingPrefs.getBoolean("is_home_seen", false) && !ratingPrefs.getBoolean("is_home_review_seen", false)) {
            editor.putBoolean("is_home_review_seen", true);
            editor.apply();
            Dialog dialog = new Dialog(HomeActivity.this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.lyt_dialog_rating);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            MaterialButton feedbackApp = dialog.findViewById(R.id.btnRatingRateUs);
            MaterialButton notNow = dialog.findViewById(R.id.btnRateUsCancle);
            RatingBar ratingBar = dialog.findViewById(R.id.ratingStar);
            MaterialTextView ratingText = dialog.findViewById(R.id.tvBestRating);
            ShapeableImageView ivRating = dialog.findViewById(R.id.ivRating);


            MaterialTextView tvRatingTitle = dialog.findViewById(R.id.tvRatingTitle);
            MaterialTextView tvRatingDesc = dialog.findViewById(R.id.tvRatingDesc);

            TextInputLayout tilRatingText = dialog.findViewById(R.id.tin_text);
            TextInputEditText ratingEditText = dialog.findViewById(R.id.etRatingText);

            // The bands use <=, so a fractional value such as 2.5 falls into the band for 3.
            // Ratings up to 4 reveal and focus the feedback field, while 5 hides it. Only changes
            // made by the user update the dialog.
            ratingBar.setOnRatingBarChangeListener((ratingBar1, rating, fromUser) -> {
                Log.d(TAG, "initDialog: Number stars" + ratingBar.getNumStars() + "Rating" + ratingBar.getRating());

                if (fromUser) {
                    if (rating <= 1) {
                        tvRatingTitle.setText("Oh no!");
                        tvRatingDesc.setText("Please give me some feedback");
                        feedbackApp.setText("Rate Us");
                        ivRating.setImageResource(R.drawable.ic_rating1);
                        tilRatingText.setVisibility(View.VISIBLE);
                        ratingText.setVisibility(View.GONE);
                        ratingEditText.requestFocus();

                    } else if (rating <= 2) {
                        tvRatingTitle.setText("Oh no!");
                        tvRatingDesc.setText("Please give me some feedback");
                        feedbackApp.setText("Rate Us");
                        ivRating.setImageResource(R.drawable.ic_rating2);
                        tilRatingText.setVisibility(View.VISIBLE);
                        ratingText.setVisibility(View.GONE);
                        ratingEditText.requestFocus();
                    } else if (rating <= 3) {
                        tvRatingTitle.setText("Oh no!");
                        tvRatingDesc.setText("Please give me some feedback");
                        feedbackApp.setText("Rate Us");
                        ivRating.setImageResource(R.drawable.ic_rating3);
                        tilRatingText.setVisibility(View.VISIBLE);
                        ratingText.setVisibility(View.GONE);
                        ratingEditText.requestFocus();

                    } else if (rating <= 4) {
                        tvRatingDesc.setText("Please give me some feedback");
                        tvRatingTitle.setText("Much appreciated!");
                        feedbackApp.setText("Rate Us");
                        ivRating.setImageResource(R.drawable.ic_rating4);
                        tilRatingText.setVisibility(View.VISIBLE);
                        ratingText.setVisibility(View.GONE);
                        ratingEditText.requestFocus();

                    } else if (rating <= 5) {
                        tvRatingDesc.setText("Your support is our biggest motivation");
                        tvRatingTitle.setText("Much appreciated!");
                        feedbackApp.setText("Rate Us");
                        ivRating.setImageResource(R.drawable.ic_rating5);
                        tilRatingText.setVisibility(View.GONE);
                        ratingText.setVisibility(View.GONE);
                    }
                }

            });
            dialog.show();
            feedbackApp.setOnClickListener(v -> {
                AppOpenManager.getInstance().disableAppResume();
                dialog.dismiss();
                editor.putBoolean("review_submitted", true);
                editor.apply();
                // Exact ratings of 1 to 4 send the typed text by email. Any other value, such as
                // 5, an untouched 0 or a fraction, launches the in-app review flow instead.
                // review_submitted is stored before either path, so the dialog stays gone even if
                // no email app exists.
                if (ratingBar.getRating() == 1.0 || ratingBar.getRating() == 2.0 || ratingBar.getRating() == 3.0 || ratingBar.getRating() == 4.0) {
                    String feedback_text = Objects.requireNonNull(ratingEditText.getText()).toString();
                    sendFeedback(String.valueOf(ratingBar.getRating()), feedback_text);
                } else {
                    launchReview();
                }
            });
            notNow.setOnClickListener(view -> dialog.dismiss());

        } else {
            editor.putBoolean("is_home_seen", true);
            editor.apply();
        }
    }

    /**
     * Returns false, shows errorMsg and focuses the field when the layout's text is empty or
     * exactly "."; otherwise it clears the error and returns true. The layout must wrap an
     * EditText, because getEditText is dereferenced without a check.
     */
    public boolean isTilValidate(TextInputLayout layout, String errorMsg) {
        CharSequence text = layout.getEditText().getText();
        if (TextUtils.isEmpty(text) || text.toString().contentEquals(".")) {
            layout.setError(errorMsg);
            layout.getEditText().requestFocus();
            return false;
        } else {
            layout.setError("");
            return true;
        }
    }

    /**
     * Requests ReviewInfo, then launches the in-app review flow, and re-enables resume when that
     * flow completes. If the request or the launch fails, it opens the store listing with the
     * market scheme and falls back to the web page when no app handles that scheme. Both fallbacks
     * go through shareAppLauncher, so resume is re-enabled on return.
     */
    public void launchReview() {
        ReviewManager manager = ReviewManagerFactory.create(HomeActivity.this);
        Task<ReviewInfo> request = manager.requestReviewFlow();
        request.addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                // We can get the ReviewInfo object
                ReviewInfo reviewInfo = task.getResult();
                Task<Void> flow = manager.launchReviewFlow(HomeActivity.this, reviewInfo);
                flow.addOnCompleteListener(task1 -> {
                    // The flow has finished. The API does not indicate whether the user
                    // reviewed or not, or even whether the review dialog was shown. Thus, no
                    // matter the result, we continue our app flow.
                    if (hasOpenResumeEnabled()) {
                        AppOpenManager.getInstance().enableAppResume();
                    }
                }).addOnFailureListener(e -> {

                    AppOpenManager.getInstance().disableAppResume();

                    try {
                        shareAppLauncher.launch(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=" + getPackageName())));
                    } catch (ActivityNotFoundException anfe) {
                        shareAppLauncher.launch(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                    }


                });
            } else {

                AppOpenManager.getInstance().disableAppResume();

                try {
                    shareAppLauncher.launch(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException anfe1) {
                    shareAppLauncher.launch(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                }

                // There was some problem, log or handle the error code.
                ((ReviewException) task.getException()).getErrorCode();
            }
        });
    }


    /**
     * Builds a mail body from the app name, rating and comment. For example, rating "4.0" with
     * comment "slow" yields the lines app name, "Star Rating: 4.0/5" and "Feedback: slow".
     * ACTION_SENDTO with bare mailto data limits handlers to email apps. If none exists, resume is
     * re-enabled and a toast explains why.
     */
    public void sendFeedback(String rating, String comment) {
        String appName = getString(R.string.app_name);
        String body = appName + "\nStar Rating: " + rating + "/5" + "\nFeedback: " + comment;

        Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
        emailIntent.setData(Uri.parse("mailto:"));
        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@support.example"});
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, appName + " Feedback");
        emailIntent.putExtra(Intent.EXTRA_TEXT, body);
        AppOpenManager.getInstance().disableAppResume();
        try {
            feedBackLauncher.launch(emailIntent);
        } catch (ActivityNotFoundException e) {
            if (hasOpenResumeEnabled()) {
                AppOpenManager.getInstance().enableAppResume();
            }
            Toast.makeText(HomeActivity.this, "No email app found to send the feedback", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Destroys the native ad if one was set and ends the billing connection before the superclass
     * teardown.
     */
    @Override
    protected void onDestroy() {

        if (nativeAdNew != null) {
            nativeAdNew.destroy();
        }
        if (billingClient != null) {
            billingClient.endConnection();
        }
        super.onDestroy();
    }

    /**
     * In this class, only the pre-Android 11 request in buildPermDialog reaches this callback.
     * Both permissions must be granted, in the order they were requested, before the storage flag
     * is stored and the screen for the request code opens. After a denial, the rationale answer is
     * saved, and it decides what the next Allow tap does.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        MyZipUnzipApp.interStitialShown = 1;
        // an interrupted request delivers empty results
        if (grantResults.length >= 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
            preferences.SetValue(preferences.storage, true);
            if (requestCode == Constants.COMPRESS_FILES_CALL) {
                startActivity(new Intent(HomeActivity.this, Compress_Files_activity.class));
            } else if (requestCode == Constants.EXTRACT_FILES_CALL) {
                Intent intent = new Intent(HomeActivity.this, Extract_Files_activity.class);
                intent.putExtra("choice", 4);
                startActivity(intent);
            } else if (requestCode == Constants.INTERNAL_FILES_CALL) {
                Intent intent = new Intent(HomeActivity.this, InternalFileActivity.class);
                intent.putExtra("choice", 2);
                startActivity(intent);
            }
        } else {
            shouldShowRationale = shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    /**
     * Sets interStitialShown to 1 on every resume, the same value the permission paths set.
     */
    @Override
    protected void onResume() {
        super.onResume();
        MyZipUnzipApp.interStitialShown = 1;
    }


}
