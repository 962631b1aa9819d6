/*
 * Shows an untitled dialog with the ad loading layout on a transparent background, and hides it on
 * request. initDialog builds and shows the dialog at once, and dismissDialog closes the stored
 * instance, so dismissDialog must come after initDialog.
 */
package hsa.free.files.compressor.unarchiver.helper;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.view.Window;

import com.google.android.material.card.MaterialCardView;

import hsa.free.files.compressor.unarchiver.R;

public class AdLoadDialog {

    private static final String TAG = "AdLoadDialog";

    private final Context context;
    private Dialog dialog;
    MaterialCardView cvAdLoad;

    public AdLoadDialog(Context context) {
        this.context = context;
    }

    public void initDialog() {
        dialog = getDialog();
    }

    private Dialog getDialog() {
        // Each call creates a new dialog and overwrites the field, so dismissDialog reaches only
        // the latest one.
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setContentView(R.layout.lyt_ad_loading_dialog);
        cvAdLoad = dialog.findViewById(R.id.cvAdLoad);
        // Neither an outside touch nor the back key closes it; only dismissDialog does.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
        return dialog;
    }

    public void dismissDialog() {
            dialog.dismiss();

    }


}
