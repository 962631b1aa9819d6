/*
 * Shows a non-cancelable dialog that offers to watch a reward ad, buy premium or close, and
 * reports the choice through RewardDialogCallback. Opening it calls disableAppResume on the
 * AppOpenManager singleton. Each button calls enableAppResume again only when hasOpenResumeEnabled
 * finds one of three remote-config flags set, and then forwards to the callback. The callbacks do
 * not close the dialog, so the caller uses dismissRewardAdDialog.
 */
package hsa.free.files.compressor.unarchiver.helper;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ads.control.admob.AppOpenManager;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import hsa.free.files.compressor.unarchiver.R;

public class RewardAdDialog {
    private static final String TAG = "RewardAdDialog";
    Dialog rewardAdDialog;
    Context context;
    AppCompatActivity callingActivity;
    TextView tvRewardDesc;
    MaterialButton btnWatchAd;
    MaterialButton btnBuyPremium;
    ShapeableImageView btnCloseRewardDialog;
    RewardDialogCallback rewardDialogCallback;
    public RewardAdDialog(Context context, AppCompatActivity callingActivity, RewardDialogCallback rewardDialogCallback){
        this.context = context;
        this.callingActivity = callingActivity;
        this.rewardDialogCallback = rewardDialogCallback;
    }

    /**
     * True when any of the IS_OPEN_RESUME_H, IS_OPEN_RESUME_M or IS_OPEN_RESUME_N remote-config
     * booleans is true. It is false when all three are false, which is also what Firebase Remote
     * Config returns for keys without a value. The values are read again from the singleton on
     * each click.
     */
    public boolean hasOpenResumeEnabled() {
        FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        return mFirebaseRemoteConfig.getBoolean(ConfigParam.IS_OPEN_RESUME_H.getKey()) || mFirebaseRemoteConfig.getBoolean(ConfigParam.IS_OPEN_RESUME_M.getKey()) || mFirebaseRemoteConfig.getBoolean(ConfigParam.IS_OPEN_RESUME_N.getKey());
    }

    public Dialog initDialog(){
        // Resume is turned off before the dialog appears; if no flag is set, it stays off after
        // any button press.
        AppOpenManager.getInstance().disableAppResume();
        rewardAdDialog = new Dialog(context);
        rewardAdDialog.requestWindowFeature( Window.FEATURE_NO_TITLE );
        rewardAdDialog.setContentView( R.layout.lyt_dialog_reward_ad );
        rewardAdDialog.getWindow().setBackgroundDrawable( new ColorDrawable( Color.TRANSPARENT ) );
        rewardAdDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        rewardAdDialog.setCancelable(false);
        rewardAdDialog.setCanceledOnTouchOutside(false);

        tvRewardDesc = rewardAdDialog.findViewById(R.id.tvRewardDesc);
        btnCloseRewardDialog= rewardAdDialog.findViewById(R.id.btnCloseRewardDialog);
        btnWatchAd = rewardAdDialog.findViewById(R.id.btnWatchRewardAd);
        btnBuyPremium = rewardAdDialog.findViewById(R.id.btnBuyPremium);

        rewardAdDialog.show();

        // The resume flag is settled before the callback runs, so the caller already sees the
        // final resume state when it reacts.
        btnWatchAd.setOnClickListener(clickedView ->{
            if (hasOpenResumeEnabled()) {
                AppOpenManager.getInstance().enableAppResume();
            }

            rewardDialogCallback.onWatchAdClicked();
        });

        btnBuyPremium.setOnClickListener(clickedView -> {
            if (hasOpenResumeEnabled()) {
                AppOpenManager.getInstance().enableAppResume();
            }
            rewardDialogCallback.onBuyPremiumClicked();
        });

        // The close icon follows the same pattern as the two buttons: re-enable resume only when a
        // flag allows it, then notify.
        btnCloseRewardDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (hasOpenResumeEnabled()) {
                    AppOpenManager.getInstance().enableAppResume();
                }
                rewardDialogCallback.onCloseClicked();
            }
        });
        return rewardAdDialog;
    }

    /**
     * Relabels the watch-ad button with the open string; it has no effect before initDialog.
     */
    public void setOpenTitle(){
        if(rewardAdDialog != null){
            btnWatchAd.setText(context.getString(R.string.open));
        }
    }

    /**
     * Does nothing before initDialog, and leaves the resume setting as it is.
     */
    public void dismissRewardAdDialog(){
        if (rewardAdDialog != null) {
            rewardAdDialog.dismiss();
        }
    }
    /**
     * Each method is invoked by exactly one of the dialog's three buttons.
     */
    public interface RewardDialogCallback{
        void onWatchAdClicked();
        void onCloseClicked();
        void onBuyPremiumClicked();
    }

}
