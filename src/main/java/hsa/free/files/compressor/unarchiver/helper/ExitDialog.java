/*
 * Builds the exit prompt dialog and turns its buttons and rating bar into calls on the
 * ExitDialogCallback given at construction. initDialog sets the layout, finds the views, shows the
 * dialog, then attaches listeners and returns the dialog. None of the listeners closes the dialog;
 * the callback decides what happens and can call dismissExitDialog. The back key cancels the
 * dialog, but an outside touch does not.
 */
package hsa.free.files.compressor.unarchiver.helper;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RatingBar;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import hsa.free.files.compressor.unarchiver.R;

public class ExitDialog {

    private static final String TAG = "ExitDialog";

    Context context;
    AppCompatActivity callingActivity;
    ExitDialogCallback exitDialogCallback;

    Dialog exitDialog;
    MaterialTextView tvExitDesc;
    ShapeableImageView ivExitBg,btnCloseExitDialog;
    /**
     * Public so callers can reach the rate button directly once initDialog has assigned it.
     */
    public MaterialButton btnRateUS;
    MaterialButton btnExitOk;
    RatingBar ratingBar;

    public ExitDialog(Context context, AppCompatActivity callingActivity, ExitDialogCallback exitDialogCallback) {
        this.context = context;
        this.callingActivity = callingActivity;
        this.exitDialogCallback = exitDialogCallback;
    }

    public Dialog initDialog() {

        exitDialog = new Dialog(context);
        exitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        exitDialog.setContentView(R.layout.lyt_exit_dialog);
        exitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        exitDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        exitDialog.setCancelable(true);
        exitDialog.setCanceledOnTouchOutside(false);

        tvExitDesc = exitDialog.findViewById(R.id.tvExitDesc);
        btnCloseExitDialog = exitDialog.findViewById(R.id.btnCloseExitDialog);
        btnExitOk = exitDialog.findViewById(R.id.btnExitOk);
        btnRateUS = exitDialog.findViewById(R.id.btnRateUS);
        ratingBar = exitDialog.findViewById(R.id.rbRateStars);

        exitDialog.show();

        // The callback passed to the constructor must be non-null, because every listener calls it
        // without a check.
        btnExitOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                exitDialogCallback.onExitClicked();
            }
        });

        btnCloseExitDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                exitDialogCallback.onCancelClicked();
            }
        });
        btnRateUS.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitDialogCallback.onRateUsClicked();
            }
        });

        // Any rating change, including one set from code where fromUser is false, is reported the
        // same as pressing the rate button, so the callback cannot tell which one fired.
        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                exitDialogCallback.onRateUsClicked();
            }
        });

        return exitDialog;
    }

    public void dismissExitDialog() {
        // Does nothing when initDialog has not been called.
        if (exitDialog != null)
            exitDialog.dismiss();
    }

    public interface ExitDialogCallback {
        void onExitClicked();
        void onCancelClicked();
        void onRateUsClicked();
    }

}
