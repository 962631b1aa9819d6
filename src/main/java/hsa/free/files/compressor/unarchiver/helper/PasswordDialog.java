/*
 * Builds and shows a non-cancelable password prompt with a masked input field, a confirm button, a
 * close icon and a show-password checkbox. The two buttons only forward to PasswordDialogCallback,
 * so the caller reads the typed text from the public etInputPassword and closes the prompt with
 * dismissPassDialog. initDialog must run before setOpenTitle, which relies on the view fields that
 * initDialog fills.
 */
package hsa.free.files.compressor.unarchiver.helper;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;

import hsa.free.files.compressor.unarchiver.R;

public class PasswordDialog {
    private static final String TAG = "PasswordDialog";
    /**
     * Public so the caller can read the entered password inside onOkayPassClicked; it is null
     * until initDialog runs.
     */
    public TextInputEditText etInputPassword;
    Dialog passDialog ;
    Context context;
    AppCompatActivity callingActivity;
    TextView tvTitle ;
    MaterialButton btnExtStartPass ;
    MaterialCheckBox cBoxShowPassExt;
    PasswordDialogCallback passwordDialogCallback;
    ShapeableImageView btnClosePassDialog;


    public PasswordDialog(Context context, AppCompatActivity callingActivity, PasswordDialogCallback passwordDialogCallback){
        this.context = context;
        this.callingActivity = callingActivity;
        this.passwordDialogCallback = passwordDialogCallback;
    }

    /**
     * Returns a dialog that is already showing. Because setCancelable is false, back presses and
     * outside taps do not close it; only dismissPassDialog does.
     */
    public Dialog initDialog(){
        passDialog = new Dialog(context);
        passDialog.requestWindowFeature( Window.FEATURE_NO_TITLE );
        passDialog.setContentView( R.layout.lyt_dialog_extt_password );
        passDialog.getWindow().setBackgroundDrawable( new ColorDrawable( Color.TRANSPARENT ) );
        passDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        passDialog.setCancelable( false );
        passDialog.setCanceledOnTouchOutside( false );

        tvTitle = passDialog.findViewById(R.id.tvPassHeading);
        etInputPassword = passDialog.findViewById(R.id.etPassSet);
        btnClosePassDialog= passDialog.findViewById(R.id.btnClosePassDialog);
        btnExtStartPass = passDialog.findViewById(R.id.btnExtStartPass);
        cBoxShowPassExt = passDialog.findViewById(R.id.cBoxShowPassExt);

        // Masking starts on whatever the checkbox shows; the checkbox changes it only once it is
        // toggled.
        etInputPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
        passDialog.show();

        btnExtStartPass.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                passwordDialogCallback.onOkayPassClicked();
            }
        } );

        btnClosePassDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                passwordDialogCallback.onCancelPassClicked();
            }
        });

        cBoxShowPassExt.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Both branches put the cursor at the end of the current text after swapping the
                // transformation, so typing carries on after the last character.
                if (isChecked){
                    etInputPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    etInputPassword.setSelection(etInputPassword.getText().length());
                }else {
                    etInputPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    etInputPassword.setSelection(etInputPassword.getText().length());
                }
            }
        });

        return passDialog;
    }

    /**
     * Relabels the confirm button with the open string. It is skipped before initDialog, while
     * btnExtStartPass would still be null.
     */
    public void setOpenTitle(){
        if(passDialog != null){
            btnExtStartPass.setText(context.getString(R.string.open));
        }
    }

    /**
     * Dismisses without checking isShowing, and does nothing if initDialog was never called.
     */
    public void dismissPassDialog(){
        if (passDialog != null) {
            passDialog.dismiss();
        }
    }

    /**
     * Neither method is given the password; implementers read it from etInputPassword.
     */
    public interface PasswordDialogCallback{
        void onOkayPassClicked();
        void onCancelPassClicked();
    }


}
