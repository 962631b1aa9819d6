/*
 * Binds the six views of the lyt_dialog_extt_password layout: a close image, a start button, a
 * show-password checkbox, a password field with its TextInputLayout, and a heading. inflate
 * produces the view tree and passes its root to bind. bind looks the six ids up in order and
 * returns a binding only if each one is present, throwing at the first absence. The fields are
 * final and public, so callers read and wire the views directly from the returned object.
 */
package hsa.free.files.compressor.unarchiver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import hsa.free.files.compressor.unarchiver.R;

public final class LytDialogExttPasswordBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    
    /**
     * Declared as an image view. Any close action comes from click handling that callers attach,
     * because this class sets none.
     */
    @NonNull
    public final ShapeableImageView btnClosePassDialog;
    
    @NonNull
    public final MaterialButton btnExtStartPass;
    
    @NonNull
    public final MaterialCheckBox cBoxShowPassExt;
    
    /**
     * Looked up under this layout's root only, so it never resolves to the field of the same name
     * in the compression dialog binding unless both bind the same tree.
     */
    @NonNull
    public final TextInputEditText etPassSet;
    
    @NonNull
    public final TextInputLayout tilPassExt;
    
    @NonNull
    public final MaterialTextView tvPassHeading;
    
    /**
     * Private; bind is the only caller and passes the six views in the order they were found.
     */
    private LytDialogExttPasswordBinding(@NonNull ConstraintLayout rootView,
            @NonNull ShapeableImageView btnClosePassDialog, @NonNull MaterialButton btnExtStartPass,
            @NonNull MaterialCheckBox cBoxShowPassExt, @NonNull TextInputEditText etPassSet,
            @NonNull TextInputLayout tilPassExt, @NonNull MaterialTextView tvPassHeading) {
        this.rootView = rootView;
        this.btnClosePassDialog = btnClosePassDialog;
        this.btnExtStartPass = btnExtStartPass;
        this.cBoxShowPassExt = cBoxShowPassExt;
        this.etPassSet = etPassSet;
        this.tilPassExt = tilPassExt;
        this.tvPassHeading = tvPassHeading;
    }
    
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
    
    @NonNull
    public static LytDialogExttPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attachment.
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static LytDialogExttPasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes the inflater return the layout's root. Passing
        // the parent still applies its layout params.
        View root = inflater.inflate(R.layout.lyt_dialog_extt_password, parent, false);
        if (attachToParent) {
            // A null parent here throws, so attachToParent true requires a parent.
            parent.addView(root);
        }
        return bind(root);
    }
    
    @NonNull
    public static LytDialogExttPasswordBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        // Each check below breaks out of this labeled block with id holding the id that was not
        // found. The statements after the block build the error from it.
        missingId: {
            id = R.id.btnClosePassDialog;
            // findChildViewById is generic, so this assignment is the only type check. A view of
            // another class under this id would fail here with a ClassCastException.
            ShapeableImageView btnClosePassDialog = ViewBindings.findChildViewById(rootView, id);
            if (btnClosePassDialog == null) {
                break missingId;
            }
            
            id = R.id.btnExtStartPass;
            MaterialButton btnExtStartPass = ViewBindings.findChildViewById(rootView, id);
            if (btnExtStartPass == null) {
                break missingId;
            }
            
            id = R.id.cBoxShowPassExt;
            MaterialCheckBox cBoxShowPassExt = ViewBindings.findChildViewById(rootView, id);
            if (cBoxShowPassExt == null) {
                break missingId;
            }
            
            id = R.id.etPassSet;
            TextInputEditText etPassSet = ViewBindings.findChildViewById(rootView, id);
            if (etPassSet == null) {
                break missingId;
            }
            
            id = R.id.tilPassExt;
            TextInputLayout tilPassExt = ViewBindings.findChildViewById(rootView, id);
            if (tilPassExt == null) {
                break missingId;
            }
            
            id = R.id.tvPassHeading;
            MaterialTextView tvPassHeading = ViewBindings.findChildViewById(rootView, id);
            if (tvPassHeading == null) {
                break missingId;
            }
            
            // Reached only after all six lookups returned a view; the root is cast to
            // ConstraintLayout here.
            return new LytDialogExttPasswordBinding((ConstraintLayout) rootView,
                    btnClosePassDialog, btnExtStartPass, cBoxShowPassExt, etPassSet, tilPassExt,
                    tvPassHeading);
        }
        // getResourceName turns the integer id into a readable name such as one ending in
        // id/etPassSet, which is then put into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
