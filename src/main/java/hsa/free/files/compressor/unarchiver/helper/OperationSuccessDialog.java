/*
 * Shows the dialog that follows a finished operation: either a plain success dialog with OK and
 * Open buttons or, until the user has pressed Rate Us once, a star-rating dialog in its place. The
 * constructor reads the "review_submitted" flag from the "Prefs_Review" preferences into
 * shouldRate, and initDialog picks the layout from it. In the rating dialog, a whole-star score
 * from 1 to 4 emails the typed feedback through the caller's launcher, while any other score
 * starts the Play in-app review flow. Both dialogs are stored in successDialog, which
 * dismissSuccessDialog closes.
 */
package hsa.free.files.compressor.unarchiver.helper;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RatingBar;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;

import com.ads.control.admob.AppOpenManager;
import com.google.android.gms.tasks.Task;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.google.android.play.core.review.ReviewException;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import hsa.free.files.compressor.unarchiver.R;

import java.util.Objects;

public class OperationSuccessDialog {
    private static final String TAG = "OperationSuccessDialog";
    Dialog successDialog ;
    /**
     * Set once in the constructor: true while no review has been marked submitted, and then the
     * rating dialog replaces the success dialog.
     */
    Boolean shouldRate = false;
    Context context;
    AppCompatActivity callingActivity;
    ReviewManager manager;
    /**
     * Public so callers can reach the heading; it is only filled in by the success branch of
     * initDialog.
     */
    public MaterialTextView tvSuccessTitle;
    MaterialButton btnExtOk;
    MaterialButton btnExtOpen;
    ShapeableImageView ivExtSuccessIllustration;
    OperationSuccessDialogCallback successDialogCallback;
    SharedPreferences sharedPreferences;

    /**
     * Supplied by the caller, so the email intent's result is delivered to the callback the caller
     * registered, not to this class.
     */
    private final ActivityResultLauncher<Intent> feedBackLauncher;

    /**
     * Because the flag is read only here, an instance built before Rate Us was pressed keeps
     * offering the rating dialog on every later initDialog call.
     */
    public OperationSuccessDialog(Context context, AppCompatActivity callingActivity, ActivityResultLauncher<Intent> feedBackLauncher, OperationSuccessDialogCallback successDialogCallback, Boolean rateEnabled ) {
        this.context = context;
        this.callingActivity = callingActivity;
        this.successDialogCallback = successDialogCallback;
        manager = ReviewManagerFactory.create(context);
        sharedPreferences = context.getSharedPreferences("Prefs_Review", Context.MODE_PRIVATE);
        shouldRate = !sharedPreferences.getBoolean("review_submitted", false);
        this.feedBackLauncher = feedBackLauncher;
    }

    /**
     * Returns a dialog that is already showing, so the caller need not call show(). When
     * shouldRate is true, the OK and Open buttons are never wired, so neither callback method
     * fires.
     */
    public Dialog initDialog(){
        if(!shouldRate){
            successDialog = new Dialog(context);
            successDialog.requestWindowFeature( Window.FEATURE_NO_TITLE );
            successDialog.setContentView( R.layout.lyt_dialog_ext_success );
            successDialog.getWindow().setBackgroundDrawable( new ColorDrawable( Color.TRANSPARENT ) );
            successDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            successDialog.setCancelable( false );
            successDialog.setCanceledOnTouchOutside( false );

            tvSuccessTitle = successDialog.findViewById(R.id.tvExtSuccessHeading);
            btnExtOk = successDialog.findViewById(R.id.btnExtOk);
            btnExtOpen = successDialog.findViewById(R.id.btnExtOpen);

            successDialog.show();

            // The callbacks do not dismiss the dialog; the caller closes it, for example with
            // dismissSuccessDialog.
            btnExtOk.setOnClickListener( new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    successDialogCallback.onOkClicked();
                }
            } );

            btnExtOpen.setOnClickListener( new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    successDialogCallback.onOpenClicked();
                }
            } );
            return successDialog;
        }
        else{
           return getRatingDialog();
        }
    }

    /**
     * Builds, shows and returns the rating dialog. Its texts and image change only when the user
     * moves the stars, and Rate Us reads the final rating at the moment it is pressed.
     */
    public Dialog getRatingDialog(){
        successDialog = new Dialog(context);
        successDialog.requestWindowFeature( Window.FEATURE_NO_TITLE );
        successDialog.setContentView( R.layout.lyt_dialog_rating );
        successDialog.getWindow().setBackgroundDrawable( new ColorDrawable( Color.TRANSPARENT ) );
        successDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        successDialog.setCancelable( false );
        successDialog.setCanceledOnTouchOutside( false );
        MaterialButton btnRatingUs = successDialog.findViewById(R.id.btnRatingRateUs);
        MaterialButton btnCancel = successDialog.findViewById(R.id.btnRateUsCancle);
        RatingBar ratingBar = successDialog.findViewById(R.id.ratingStar);
        ShapeableImageView ivImage = successDialog.findViewById(R.id.ivRating);
        MaterialTextView tvTitle = successDialog.findViewById(R.id.tvRatingTitle);
        MaterialTextView tvDesc = successDialog.findViewById(R.id.tvRatingDesc);
        TextInputLayout til = successDialog.findViewById(R.id.tin_text);
        MaterialTextView tvBestRating = successDialog.findViewById(R.id.tvBestRating);
        TextInputEditText etFeedback = successDialog.findViewById(R.id.etRatingText);

        // Changes made in code are ignored.
        ratingBar.setOnRatingBarChangeListener((changedBar, rating, fromUser) -> {
            Log.d(TAG, "initDialog: Number stars"+ratingBar.getNumStars()+ "Rating"+ ratingBar.getRating());
            if (!fromUser) {
                // user didn't touch the ratingbar
                return;
            }
            // Each tier is an inclusive upper bound on the float rating: 1 or less, up to 2 and up
            // to 3 show "Oh no!" with the feedback box and a tier icon; up to 4 shows "Much
            // appreciated!" and still shows the box; up to 5 hides it. For example, a rating of
            // 3.5 lands in the 4 tier.
            if (rating <= 1) {
                tvTitle.setText("Oh no!");
                tvDesc.setText("Please give me some feedback");
                btnRatingUs.setText("Rate Us");
                ivImage.setImageResource(R.drawable.ic_rating1);
                til.setVisibility(View.VISIBLE);
                tvBestRating.setVisibility(View.GONE);
                etFeedback.requestFocus();
            } else if (rating <= 2) {
                tvTitle.setText("Oh no!");
                tvDesc.setText("Please give me some feedback");
                btnRatingUs.setText("Rate Us");
                ivImage.setImageResource(R.drawable.ic_rating2);
                til.setVisibility(View.VISIBLE);
                tvBestRating.setVisibility(View.GONE);
                etFeedback.requestFocus();
            } else if (rating <= 3) {
                tvTitle.setText("Oh no!");
                tvDesc.setText("Please give me some feedback");
                btnRatingUs.setText("Rate Us");
                ivImage.setImageResource(R.drawable.ic_rating3);
                til.setVisibility(View.VISIBLE);
                tvBestRating.setVisibility(View.GONE);
                etFeedback.requestFocus();
            } else if (rating <= 4) {
                tvDesc.setText("Please give me some feedback");
                tvTitle.setText("Much appreciated!");
                btnRatingUs.setText("Rate Us");
                ivImage.setImageResource(R.drawable.ic_rating4);
                til.setVisibility(View.VISIBLE);
                tvBestRating.setVisibility(View.GONE);
                etFeedback.requestFocus();
            } else if (rating <= 5) {
                tvDesc.setText("Your support is our biggest motivation");
                tvTitle.setText("Much appreciated!");
                btnRatingUs.setText("Rate Us");
                ivImage.setImageResource(R.drawable.ic_rating5);
                til.setVisibility(View.GONE);
                // Only the top tier hides the feedback field, because a 5 leads to the in-app
                // review rather than an email.
                tvBestRating.setVisibility(View.GONE);
            }
        });
        successDialog.show();
        // Whatever the rating, pressing Rate Us stores review_submitted as true, so new instances
        // of this class show the success dialog from then on. Cancel only dismisses and leaves the
        // flag unset, so the rating dialog comes back next time.
        btnRatingUs.setOnClickListener(view -> {
            dismissSuccessDialog();
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putBoolean("review_submitted", true);
            editor.apply();
            // Exact float comparisons: only ratings of exactly 1, 2, 3 or 4 send feedback by
            // email; every other value, for example 5 or 4.5, opens the in-app review instead.
            if (ratingBar.getRating() == 1|| ratingBar.getRating() == 2|| ratingBar.getRating() == 3|| ratingBar.getRating() == 4){
                // An empty feedback box still sends the email, with nothing after "Feedback: ".
                String message = Objects.requireNonNull(etFeedback.getText()).toString();
                sendFeedback(String.valueOf(ratingBar.getRating()), message);
            }
            else{
                initRating();
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissSuccessDialog();
            }
        });

        return successDialog;
    }


    /**
     * Does nothing when no dialog has been built yet or it is already hidden, so both buttons and
     * the caller may call it.
     */
    public void dismissSuccessDialog(){
        if (successDialog != null && successDialog.isShowing()) {
            successDialog.dismiss();
        }
    }

    /**
     * Changes only the success heading; it has no effect after the rating dialog was shown,
     * because tvSuccessTitle is then still null.
     */
    public void updateText( String newText){
        if(tvSuccessTitle!=null){
            tvSuccessTitle.setText( newText );
        }
    }

    /**
     * Requests a ReviewInfo asynchronously and, on success, launches the review flow over
     * callingActivity. The Play review API decides whether a review sheet actually appears, and no
     * result is passed back to the caller.
     */
    public void initRating() {
        ReviewManager manager = ReviewManagerFactory.create(context);
        Task<ReviewInfo> request = manager.requestReviewFlow();
        request.addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                // We got the ReviewInfo object
                ReviewInfo reviewInfo = task.getResult();
                Task<Void> flow = manager.launchReviewFlow(callingActivity, reviewInfo);
                // Nothing to do once the flow has finished.
                flow.addOnCompleteListener(task1 -> {
                });
            } else {
                // The review flow request failed; the error code is read but not handled.
                ((ReviewException) task.getException()).getErrorCode();
            }
        });
    }

    /**
     * Builds a SENDTO intent with a mailto: URI, so only email apps handle it. The subject is the
     * app name followed by " Feedback", and the rating and text form the body; the intent is
     * launched through feedBackLauncher.
     */
    public void sendFeedback(String rating, String message) {
        // Calls disableAppResume on the AppOpenManager singleton before the mail app takes the
        // foreground; nothing in this class calls enableAppResume again.
        AppOpenManager.getInstance().disableAppResume();
        String appName = context.getString(R.string.app_name);
        // rating is a float turned to text. For example, app name "X", rating 4 and text "ok" give
        // "X\nStar Rating 4.0/5\nFeedback: ok".
        String messages = appName + "\nStar Rating " + rating + "/5" + "\n" + "Feedback: " + message;
        Intent email = new Intent(Intent.ACTION_SENDTO);
        email.setData(Uri.parse("mailto:"));
        email.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@mail.example"});
        email.putExtra(Intent.EXTRA_SUBJECT, appName + " Feedback");
        email.putExtra(Intent.EXTRA_TEXT, messages);
        feedBackLauncher.launch(email);
    }

    /**
     * Implemented by the caller; both methods are called only from the success dialog's buttons.
     */
    public interface OperationSuccessDialogCallback{
        void onOkClicked();
        void onOpenClicked();
    }
}
