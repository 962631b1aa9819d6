/*
 * Serves a screen of file-type cards that opens a matching file list once storage access is
 * available. onButtonClick builds the destination intent in allFilesIntent and either launches it
 * at once or, for pdf, text, apk and html, passes through a reward-ad dialog first when the NO_ADS
 * preference reads true. Without storage access, buildPermDialog records the card's request code
 * and sends the user to a runtime permission request or a settings screen. The result callbacks
 * then re-check access and finish the trip using the stored allFilesIntent and
 * permissionFilesCall, so a click must always set both before any callback reads them. A banner
 * and a reward ad are loaded according to Firebase Remote Config flags.
 */
package hsa.free.files.compressor.unarchiver.activities.temp;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;

import com.ads.control.admob.AppOpenManager;
import com.ads.control.ads.AperoAd;
import com.ads.control.ads.AperoAdCallback;
import com.ads.control.ads.bannerAds.AperoBannerAdView;
import com.ads.control.ads.wrapper.ApAdError;
import com.ads.control.ads.wrapper.ApRewardAd;
import com.ads.control.ads.wrapper.ApRewardItem;
import com.ads.control.ads.wrapper.StatusAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import hsa.free.files.compressor.unarchiver.Preferences;
import hsa.free.files.compressor.unarchiver.R;
import hsa.free.files.compressor.unarchiver.activities.InternalFileActivity;
import hsa.free.files.compressor.unarchiver.activities.MyFilesActivity;
import hsa.free.files.compressor.unarchiver.ads.AdsObserving;
import hsa.free.files.compressor.unarchiver.app.MyZipUnzipApp;
import hsa.free.files.compressor.unarchiver.helper.AdLoadDialog;
import hsa.free.files.compressor.unarchiver.helper.ConfigParam;
import hsa.free.files.compressor.unarchiver.helper.RewardAdDialog;
import hsa.free.files.compressor.unarchiver.holder.Constants;
import hsa.free.files.compressor.unarchiver.language.BaseActivity;
import hsa.free.files.compressor.unarchiver.language.PrefManager;

import java.util.ArrayList;

public class LandingActivityNext extends BaseActivity {
    MaterialToolbar toolbarLandingNext;

    /**
     * Badge icons on the four reward-gated cards; onCreate hides them when NO_ADS reads false, the
     * case where those cards open without a reward ad.
     */
    ShapeableImageView ivPremFileHtml, ivPremFilePdf, ivPremFileText, ivPremFileApk;

    Preferences preferences;
    PrefManager prefManager;
    AperoBannerAdView bannerAdView;
    /**
     * Request code of the most recent permission dialog, which decides where to go once access
     * comes back. INTERNAL_FILES_CALL is the storage card; the pdf, text, apk and html calls are
     * the reward-gated formats; every other code opens allFilesIntent directly.
     */
    int permissionFilesCall;
    /**
     * Editor on the private "MyPrefsFile" store, taken fresh on every click; only the image, audio
     * and video cards write "id_icon", so other cards leave the last stored value unchanged.
     */
    SharedPreferences.Editor edit;
    /**
     * Destination of the latest card click, rebuilt on each click. The reward-ad callback, the
     * permission result and generalLauncher all read it later, so they open whatever the most
     * recent click built.
     */
    Intent allFilesIntent;
    /**
     * Starts true, so the first Allow tap below Android 11 asks for the runtime permissions. After
     * a refusal it takes the system's rationale answer; false sends later Allow taps to the app
     * details screen instead of the system dialog.
     */
    boolean shouldShowRationale = true;
    private static final String TAG = "LandingActivityNext";
    public static final String ToOpen = "toOpen";
    private final ArrayList<Integer> adShownButtonList = new ArrayList<>();

    private String idAdReward = "";
    private String idBanner = "";
    /**
     * Set by onUserEarnedReward and read and cleared in onNextAction, so a file list opens only
     * after a reward in the current showing; showRewardAd resets it before each dialog.
     */
    private boolean isEarned = false;
    InterstitialAd mInterstitialAd;
    /**
     * Replaced with a new object by every loadRewardAd call, including after each showing, so one
     * loaded ad is never shown twice.
     */
    ApRewardAd rewardAd;
    ApRewardAd rewardAdInt;
    RewardAdDialog rewardAdDialog;
    /**
     * Registered as a field initializer because AndroidX only accepts registerForActivityResult
     * before the activity is started. Receives the return from the all-files or app-details
     * settings screen for every card except the storage card on the main path.
     */
    ActivityResultLauncher<Intent> generalLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            MyZipUnzipApp.interStitialShown = 1;
            try {
                // The result object is ignored; access is judged by hasStoragePermissions alone.
                // Coming back without granting does nothing and leaves interStitialShown at 1.
                if (hasStoragePermissions()) {
                    MyZipUnzipApp.interStitialShown = 0;
                    Log.e(TAG, "onActivityResult: files call: " + permissionFilesCall);

                    // Same dispatch as intentToCallingActivity. Reward-gated formats may show the
                    // reward dialog; every other card, including the storage card when it arrives
                    // through the fallback, is opened with startActivity rather than
                    // activityLauncher.
                    switch (permissionFilesCall) {

                        // premium formats: pdf, text, apk, html
                        case Constants.PDF_FILES_CALL:
                        case Constants.TXT_FILES_CALL:
                        case Constants.APK_FILES_CALL:
                        case Constants.HTML_FILES_CALL:
                            if (preferences.GetValue(preferences.NO_ADS)) {
                                showRewardAd();
                            } else {
                                activityLauncher.launch(allFilesIntent);
                            }
                            break;

                        default:
                            startActivity(allFilesIntent);
                            break;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Runs whether or not access was granted. It re-enables the app-open resume behaviour
            // that the Allow button turned off before leaving for settings, but only when
            // hasOpenResumeEnabled() is true.
            if (hasOpenResumeEnabled()) {
                AppOpenManager.getInstance().enableAppResume();
            }
        }
    });

    /**
     * Used only for the storage card on the main settings path. It builds its own
     * InternalFileActivity intent with choice 2 instead of reading allFilesIntent, then handles
     * app resume the same way as generalLauncher.
     */
    ActivityResultLauncher<Intent> lnStorageLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            result -> {
                MyZipUnzipApp.interStitialShown = 1;
                if (hasStoragePermissions()) {
                    MyZipUnzipApp.interStitialShown = 0;
                    Intent iStorage = new Intent(LandingActivityNext.this, InternalFileActivity.class);
                    iStorage.putExtra("choice", 2);
                    startActivity(iStorage);
                }

                if (hasOpenResumeEnabled()) {
                    AppOpenManager.getInstance().enableAppResume();
                }
            });

    /**
     * Launcher for the file list screens; its callback is empty, so whatever those screens return
     * is discarded.
     */
    private final ActivityResultLauncher<Intent> activityLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            result -> {

            });

    AdsObserving adsObservingLandNext;
    AdLoadDialog adLoadDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lyt_landing_new_next);
        Log.e(TAG, "onCreate: ");
        toolbarLandingNext = findViewById(R.id.toolbarLandingNext);

        ivPremFileHtml = findViewById(R.id.ivPremFileHtml);
        ivPremFilePdf = findViewById(R.id.ivPremFilePdf);
        ivPremFileText = findViewById(R.id.ivPremFileText);
        ivPremFileApk = findViewById(R.id.ivPremFileApk);
        bannerAdView = findViewById(R.id.bannerFileOptions);

        preferences = new Preferences(this);
        prefManager = new PrefManager(this);
        adsObservingLandNext = new AdsObserving(this, this, new AdsObserving.AdsObservingDialogCallback() {
            @Override
            public void onPurchaseNowClicked() {

            }

            @Override
            public void onExitClicked() {

            }
        });

        // When NO_ADS reads true, the counter check is strict: with a limit of 3, a counter of 4
        // resets it to 0 and starts the AdsObserving dialog and billing, while 3 does nothing.
        // When NO_ADS reads false, the premium badges are hidden instead.
        if (preferences.GetValue(preferences.NO_ADS)) {
            idAdReward = "YOUR_REWARD_AD_UNIT_ID";
            if (MyZipUnzipApp.adShownCounter > Constants.ADS_SHOW_LIMIT) {
                MyZipUnzipApp.adShownCounter = 0;
                adsObservingLandNext.initDialog();
                adsObservingLandNext.initBilling();
            }
        } else {
            ivPremFileHtml.setVisibility(View.INVISIBLE);
            ivPremFilePdf.setVisibility(View.INVISIBLE);
            ivPremFileText.setVisibility(View.INVISIBLE);
            ivPremFileApk.setVisibility(View.INVISIBLE);
        }

        toolbarLandingNext.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


        // The banner loads only with a network connection and the IS_BANNER flag on. Otherwise it
        // is set to GONE, so it takes no layout space.
        idBanner = "YOUR_BANNER_AD_UNIT_ID";
        if (hasNetworkConnection) {
            if (FirebaseRemoteConfig.getInstance().getBoolean(ConfigParam.IS_BANNER.getKey())) {
                bannerAdView.loadBanner(this, idBanner);
            } else {
                bannerAdView.setVisibility(View.GONE);
            }
        } else {
            bannerAdView.setVisibility(View.GONE);
        }


        // The reward ad is preloaded under the same IS_REWARD_AD flag that showRewardAd checks, so
        // the dialog is never offered while this flag is off.
        if (FirebaseRemoteConfig.getInstance().getBoolean(ConfigParam.IS_REWARD_AD.getKey())) {
            loadRewardAd();
        }
    }

    /**
     * Passes a plain AperoAdCallback, so nothing here reacts to load success or failure. readiness
     * is read later through isReady() and getStatus() on the returned object.
     */
    private void loadRewardAd() {
        rewardAd = AperoAd.getInstance().getRewardAd(this, "YOUR_REWARD_AD_UNIT_ID", new AperoAdCallback());
    }

    @Override
    protected void onResume() {
        super.onResume();

        // onRestart runs before onResume when the activity returns from the background, so the 1
        // set there is replaced by 0 here once the screen is showing again.
        MyZipUnzipApp.interStitialShown = 0;
    }

    @Override
    protected void onRestart() {
        super.onRestart();

        MyZipUnzipApp.interStitialShown = 1;
    }

    private void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();

    }

    /**
     * Marks prefManager with setFromLN and tags the intent with "fromWhere" = "landNext", letting
     * BillingActivity tell where it was opened from. Reached from the premium button in the reward
     * dialog, or directly when reward ads are switched off.
     */
    private void intentToBilling() {
        prefManager.setFromLN(true);
        Intent iBilling = new Intent(this, BillingActivity.class);
        iBilling.putExtra("fromWhere", "landNext");
        startActivity(iBilling);

    }

    /**
     * Dispatches on the id of the tapped card; an id matching no branch does nothing beyond
     * building the default intent. CLEAR_TOP with SINGLE_TOP reuses an existing MyFilesActivity at
     * the top of the stack instead of stacking a new copy.
     */
    public void onButtonClick(View clickedView) {
        SharedPreferences sharedPreferences = getSharedPreferences("MyPrefsFile", MODE_PRIVATE);
        edit = sharedPreferences.edit();
        allFilesIntent = new Intent(this, MyFilesActivity.class);
        allFilesIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                Intent.FLAG_ACTIVITY_SINGLE_TOP);

        int itemId = clickedView.getId();
        // Images use type 5 with no "toOpen" extra, while audio and video share type 6 and differ
        // only in their "toOpen" value.
        if (itemId == R.id.cvImages) {
            edit.putInt("id_icon", 1);
            edit.apply();
            allFilesIntent.putExtra("type", 5);

            if (hasStoragePermissions()) {
                activityLauncher.launch(allFilesIntent);
            } else {
                buildPermDialog(Constants.IMAGES_FILES_CALL);

            }
        } else if (itemId == R.id.cvAudio) {
            edit.putInt("id_icon", 3);
            edit.apply();
            allFilesIntent.putExtra("type", 6);
            allFilesIntent.putExtra(ToOpen, "audio");

            if (hasStoragePermissions()) {
                activityLauncher.launch(allFilesIntent);
            } else {
                buildPermDialog(Constants.AUDIO_FILES_CALL);

            }
        } else if (itemId == R.id.cvVideos) {
            edit.putInt("id_icon", 2);
            edit.apply();
            allFilesIntent.putExtra("type", 6);
            allFilesIntent.putExtra(ToOpen, "video");
            if (hasStoragePermissions()) {
                activityLauncher.launch(allFilesIntent);
            } else {
                buildPermDialog(Constants.VID_FILES_CALL);

            }
        } else if (itemId == R.id.cvText) {
            // One of the four reward-gated cards. With access granted and NO_ADS true, the reward
            // dialog decides whether allFilesIntent is launched; without access, the TXT code
            // routes the later result back through the same gate.
            allFilesIntent.putExtra("type", 20);
            allFilesIntent.putExtra(ToOpen, "txt");

            if (hasStoragePermissions()) {
                if (preferences.GetValue(preferences.NO_ADS)) {
                    showRewardAd();
                } else {
                    activityLauncher.launch(allFilesIntent);
                }
            } else {
                buildPermDialog(Constants.TXT_FILES_CALL);

            }

        } else if (itemId == R.id.cvDocs) {
            allFilesIntent.putExtra("type", 20);
            // The docs card takes its filter from the second entry of
            // MyFilesActivity.All_Doc_ARRAY rather than a literal extension.
            allFilesIntent.putExtra(ToOpen, MyFilesActivity.All_Doc_ARRAY[1]);
            if (hasStoragePermissions()) {
                activityLauncher.launch(allFilesIntent);
            } else {
                buildPermDialog(Constants.DOCS_FILES_CALL);

            }
        } else if (itemId == R.id.cvExcel) {
            allFilesIntent.putExtra("type", 20);
            allFilesIntent.putExtra(ToOpen, "xls");
            if (hasStoragePermissions()) {
                activityLauncher.launch(allFilesIntent);
            } else {
                buildPermDialog(Constants.EXCEL_FILES_CALL);

            }

        } else if (itemId == R.id.cvPpt) {
            allFilesIntent.putExtra("type", 20);
            allFilesIntent.putExtra(ToOpen, "ppt");
            if (hasStoragePermissions()) {
                activityLauncher.launch(allFilesIntent);
            } else {
                buildPermDialog(Constants.PPT_FILES_CALL);

            }
        } else if (itemId == R.id.cvPdf) {
            allFilesIntent.putExtra("type", 20);
            allFilesIntent.putExtra(ToOpen, "pdf");
            if (hasStoragePermissions()) {

                if (preferences.GetValue(preferences.NO_ADS)) {
                    showRewardAd();
                } else {
                    activityLauncher.launch(allFilesIntent);
                }

            } else {
                buildPermDialog(Constants.PDF_FILES_CALL);

            }
        } else if (itemId == R.id.cvPsd) {
            allFilesIntent.putExtra("type", 20);
            allFilesIntent.putExtra(ToOpen, "psd");
            if (hasStoragePermissions()) {
                activityLauncher.launch(allFilesIntent);
            } else {
                buildPermDialog(Constants.PSD_FILES_CALL);

            }
        } else if (itemId == R.id.cvHtml) {
            allFilesIntent.putExtra("type", 20);
            allFilesIntent.putExtra(ToOpen, "html");
            if (hasStoragePermissions()) {
                Log.e(TAG, "onButtonClick: preference no ads: " + prefManager);

                if (preferences.GetValue(preferences.NO_ADS)) {
                    showRewardAd();
                } else {
                    activityLauncher.launch(allFilesIntent);
                }

            } else {
                buildPermDialog(Constants.HTML_FILES_CALL);

            }
        } else if (itemId == R.id.cvRtf) {
            allFilesIntent.putExtra("type", 20);
            allFilesIntent.putExtra(ToOpen, "rts");
            if (hasStoragePermissions()) {
                activityLauncher.launch(allFilesIntent);
            } else {
                buildPermDialog(Constants.RTF_FILES_CALL);

            }
        } else if (itemId == R.id.cvApk) {
            allFilesIntent.putExtra("type", 20);
            allFilesIntent.putExtra(ToOpen, "apk");
            if (hasStoragePermissions()) {
                if (preferences.GetValue(preferences.NO_ADS)) {
                    showRewardAd();
                } else {
                    activityLauncher.launch(allFilesIntent);
                }

            } else {
                buildPermDialog(Constants.APK_FILES_CALL);

            }
        } else if (itemId == R.id.cvStorageFiles) {
            // Replaces the MyFilesActivity intent, so the CLEAR_TOP and SINGLE_TOP flags set above
            // do not apply here. The runtime-permission path later opens this intent through the
            // default branch of intentToCallingActivity.
            allFilesIntent = new Intent(this, InternalFileActivity.class);
            allFilesIntent.putExtra("choice", 2);
            if (hasStoragePermissions()) {
                activityLauncher.launch(allFilesIntent);
            } else {
                buildPermDialog(Constants.INTERNAL_FILES_CALL);

            }
        }
    }

    /**
     * With IS_REWARD_AD off, the user goes straight to billing. Otherwise a dialog offers watching
     * an ad, buying premium or closing. Each choice dismisses the dialog first, and only a
     * completed reward opens allFilesIntent.
     */
    private void showRewardAd() {
        if (FirebaseRemoteConfig.getInstance().getBoolean(ConfigParam.IS_REWARD_AD.getKey())) {
            //show reward dialog:
            isEarned = false;
            rewardAdDialog = new RewardAdDialog(this, this, new RewardAdDialog.RewardDialogCallback() {
                @Override
                public void onWatchAdClicked() {
                    rewardAdDialog.dismissRewardAdDialog();

                    // The dialog is already dismissed at this point, so without a connection the
                    // user gets a toast and must tap the card again.
                    if (!hasNetworkConnection) {
                        Toast.makeText(LandingActivityNext.this, "Please connect to internet and try again.", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // onNextAction runs when the ad flow ends and checks isEarned, which
                    // onUserEarnedReward sets. It opens the list only when the reward was earned,
                    // and requests a fresh ad in both cases.
                    if (rewardAd != null && rewardAd.isReady()) {
                        AperoAd.getInstance().forceShowRewardAd(LandingActivityNext.this, rewardAd, new AperoAdCallback() {
                            @Override
                            public void onNextAction() {
                                super.onNextAction();
                                if (isEarned) {
                                    isEarned = false;
                                    activityLauncher.launch(allFilesIntent);
                                } else {
                                    Toast.makeText(LandingActivityNext.this, "Failed to get the reward ", Toast.LENGTH_SHORT).show();
                                }
                                loadRewardAd();
                            }

                            @Override
                            public void onUserEarnedReward(ApRewardItem rewardItem) {
                                super.onUserEarnedReward(rewardItem);
                                isEarned = true;
                            }

                            @Override
                            public void onAdFailedToShow(ApAdError adError) {
                                super.onAdFailedToShow(adError);
                                // Clears the flag, so any later onNextAction in this showing
                                // reports failure instead of opening the list.
                                isEarned = false;
                                Toast.makeText(LandingActivityNext.this, "Failed to get the reward ", Toast.LENGTH_SHORT).show();
                            }
                        });

                    } else if (rewardAd != null && rewardAd.getStatus() == StatusAd.AD_LOADING) {
                        Toast.makeText(LandingActivityNext.this, "Failed to show ad, please try again.", Toast.LENGTH_SHORT).show();
                    } else {
                        // Covers a null ad and any status other than ready or loading: a new load
                        // starts and the user is told the reward failed.
                        loadRewardAd();
                        Toast.makeText(LandingActivityNext.this, "Failed to get the reward.", Toast.LENGTH_SHORT).show();
                    }

                }

                @Override
                public void onBuyPremiumClicked() {
                    rewardAdDialog.dismissRewardAdDialog();
                    intentToBilling();
                }

                @Override
                public void onCloseClicked() {
                    rewardAdDialog.dismissRewardAdDialog();
                }
            });
            rewardAdDialog.initDialog();
        } else {
            intentToBilling();
        }
    }

    private void buildPermDialog(int filesCall) {
        // Stored before the dialog appears, because the result callbacks read this field rather
        // than the request code they receive.
        permissionFilesCall = filesCall;
        final Dialog dialogPermission = new Dialog(this);
        dialogPermission.setContentView(R.layout.lyt_permissions_storage);
        // Neither Back nor an outside tap closes the dialog, so it ends only through Allow or
        // Deny.
        dialogPermission.setCancelable(false);
        dialogPermission.setCanceledOnTouchOutside(false);
        dialogPermission.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialogPermission.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        MaterialButton btnAllowPerm = dialogPermission.findViewById(R.id.btnAllowPerm);
        MaterialButton btnDenyPerm = dialogPermission.findViewById(R.id.btnDenyPerm);
        MaterialTextView tvPermissionDesc = dialogPermission.findViewById(R.id.tvPermissionDesc);

        // Android 11 (API 30) and later use the all-files access setting instead of the runtime
        // read and write grants, so the dialog explains the matching route.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            tvPermissionDesc.setText(getString(R.string.perms_desc_eleven));
        } else {
            tvPermissionDesc.setText(getString(R.string.perms_desc));
        }

        btnDenyPerm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View dialogView) {
                dialogPermission.dismiss();
                Toast.makeText(LandingActivityNext.this, "Storage permission is required to access multiple file formats from your phone storage", Toast.LENGTH_SHORT).show();
            }
        });

        btnAllowPerm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View dialogView) {
                dialogPermission.dismiss();
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        // Turned off before leaving for a settings screen; both result launchers
                        // turn it back on when hasOpenResumeEnabled() allows.
                        AppOpenManager.getInstance().disableAppResume();

                        try {
                            // Opens the all-files access page for this package alone. The storage
                            // card goes to lnStorageLauncher and every other card to
                            // generalLauncher.
                            Intent intent = new Intent(
                                    Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                            intent.addCategory("android.intent.category.DEFAULT");
                            intent.setData(Uri.parse(String.format("package:%s",
                                    getApplicationContext().getPackageName())));

                            if (filesCall == Constants.INTERNAL_FILES_CALL) {
                                lnStorageLauncher.launch(intent);
                            } else {
                                generalLauncher.launch(intent);
                            }
                        } catch (Exception e) {
                            // This fallback always uses generalLauncher, even for
                            // INTERNAL_FILES_CALL. Its default branch then opens the storage
                            // intent held in allFilesIntent.
                            Intent intent = new Intent();
                            intent.setAction(
                                    Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                            generalLauncher.launch(intent);
                        }

                    } else {

                        // Below Android 11, a first tap asks through the system dialog. After a
                        // refusal with rationale still allowed, the next tap asks again. Once the
                        // system stops offering a rationale, the flag is false and this branch
                        // opens the app details page instead.
                        if (!shouldShowRationale) {
                            try {
                                AppOpenManager.getInstance().disableAppResume();

                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                Uri uri = Uri.fromParts("package", getPackageName(), null);
                                intent.setData(uri);

                                if (filesCall == Constants.INTERNAL_FILES_CALL) {
                                    lnStorageLauncher.launch(intent);
                                } else {
                                    generalLauncher.launch(intent);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            // Passes filesCall as the request code; onRequestPermissionsResult
                            // receives it back, and permissionFilesCall holds the same value.
                            ActivityCompat.requestPermissions(
                                    LandingActivityNext.this,
                                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                            Manifest.permission.READ_EXTERNAL_STORAGE},
                                    filesCall);
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
        dialogPermission.show();
    }


    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions,
                grantResults);
        // Set to 1 whatever the outcome; onResume sets it back to 0.
        MyZipUnzipApp.interStitialShown = 1;

        // Both permissions must be granted: [GRANTED, GRANTED] continues to the file list, while
        // [GRANTED, DENIED] or an empty array from an interrupted request only refreshes
        // shouldShowRationale.
        if (grantResults.length > 1 && (grantResults[0] == PackageManager.PERMISSION_GRANTED) && (grantResults[1] == PackageManager.PERMISSION_GRANTED)) {
            intentToCallingActivity(requestCode);
        } else {
            shouldShowRationale = shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

    }


    private void intentToCallingActivity(int requestCode) {

        // Dispatches on permissionFilesCall, which buildPermDialog set for the same click. Gated
        // formats pass through showRewardAd, and the default branch opens allFilesIntent directly,
        // including the InternalFileActivity intent set by the storage card.
        switch (permissionFilesCall) {

            // premium formats: pdf, text, apk, html
            case Constants.PDF_FILES_CALL:
            case Constants.TXT_FILES_CALL:
            case Constants.APK_FILES_CALL:
            case Constants.HTML_FILES_CALL:
                if (preferences.GetValue(preferences.NO_ADS)) {
                    showRewardAd();
                } else {
                    activityLauncher.launch(allFilesIntent);
                }
                break;

            default:
                startActivity(allFilesIntent);
                break;
        }
    }


}
