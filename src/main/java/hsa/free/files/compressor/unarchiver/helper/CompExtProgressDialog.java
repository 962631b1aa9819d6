/*
 * Manages a full-width progress dialog that shows a title text and an animation view. initDialog
 * builds, shows and returns the dialog and fills the view fields, so setTitleText works only after
 * it has run. dismissProgDialog closes the dialog unless the calling activity is finishing or
 * destroyed.
 */
package hsa.free.files.compressor.unarchiver.helper;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;

import hsa.free.files.compressor.unarchiver.R;

public class CompExtProgressDialog {

    private static final String TAG = "ProgressDialog";

    Context context;
    AppCompatActivity callingActivity;

    Dialog progressDialog;
    MaterialTextView tvCompExtTitle;
    LottieAnimationView lottieComExtProg;

    public CompExtProgressDialog(Context context, AppCompatActivity callingActivity) {
        this.context = context;
        this.callingActivity = callingActivity;

    }

    public Dialog initDialog() {
        progressDialog = new Dialog(context);
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The content view is set before the views are looked up, because findViewById searches
        // that content.
        progressDialog.setContentView(R.layout.lyt_comp_ext_progress);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        progressDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // With both flags off, the user cannot close the dialog; dismissProgDialog is the only way
        // to close it.
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);

        tvCompExtTitle = progressDialog.findViewById(R.id.tvCompExtTitle);
        lottieComExtProg = progressDialog.findViewById(R.id.lottieComExtProg);

        progressDialog.show();
        return progressDialog;
    }

    public void setTitleText(String title) {
        tvCompExtTitle.setText(title);
    }

    public void dismissProgDialog() {
        // Skips dismissing once the activity is going away; a null callingActivity skips this
        // check and falls through to the dismiss.
        if (callingActivity != null && (callingActivity.isFinishing() || callingActivity.isDestroyed())){
            return;
        }
            // Guards against a dialog never built or already hidden, so repeated calls do nothing.
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
    }

}
