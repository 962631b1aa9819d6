/*
 * Binds the sixteen views of the lyt_dialog_compression layout into final typed fields. These are
 * a start button, a file-name field, four radio buttons for the archive format, a password switch
 * with its field and show-password checkbox, their TextInputLayout wrappers, three headings and
 * two inner ConstraintLayout groups. The inflate overloads inflate that layout and hand its root
 * to bind, and bind can also be called on a tree inflated elsewhere. bind resolves every id in
 * declaration order and throws at the first one it cannot find, so an instance exists only when
 * the whole set is present. No listeners are wired and no values are read here; callers work with
 * the fields directly.
 */
package hsa.free.files.compressor.unarchiver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import hsa.free.files.compressor.unarchiver.R;

/**
 * Implementing ViewBinding lets generic code reach the root through getRoot without knowing this
 * class.
 */
public final class LytDialogCompressionBinding implements ViewBinding {
    /**
     * This is the view passed to bind. The cast there means it is a ConstraintLayout, or else the
     * binding is never built.
     */
    @NonNull
    private final ConstraintLayout rootView;
    
    @NonNull
    public final MaterialButton btnCompressStart;
    
    @NonNull
    public final MaterialCheckBox cBoxShowPassword;
    
    /**
     * This group is a layout container, but it is looked up by id like any leaf view. It therefore
     * needs its own id in the layout for bind to succeed.
     */
    @NonNull
    public final ConstraintLayout clForPassOptions;
    
    @NonNull
    public final ConstraintLayout clForRbtns;
    
    @NonNull
    public final TextInputEditText etFileNameSet;
    
    /**
     * This has the same field name as in LytDialogExttPasswordBinding, but each binding searches
     * only under its own root. The two never resolve to the same view unless both are bound to the
     * same tree.
     */
    @NonNull
    public final TextInputEditText etPassSet;
    
    /**
     * The four format buttons are separate fields, and this class keeps no record of which one is
     * checked. The current choice has to be read from the buttons themselves.
     */
    @NonNull
    public final MaterialRadioButton rBtn7Zip;
    
    @NonNull
    public final MaterialRadioButton rBtnRar;
    
    @NonNull
    public final MaterialRadioButton rBtnTar;
    
    @NonNull
    public final MaterialRadioButton rBtnZip;
    
    @NonNull
    public final SwitchCompat switchPassProtected;
    
    @NonNull
    public final TextInputLayout tilFileName;
    
    @NonNull
    public final TextInputLayout tilPass;
    
    @NonNull
    public final MaterialTextView tvFileNameHeading;
    
    @NonNull
    public final MaterialTextView tvFileTypeHeading;
    
    @NonNull
    public final MaterialTextView tvPassProtected;
    
    /**
     * Private and called only from bind, which supplies all sixteen views in parameter order.
     * Adding a view means changing the fields, this signature and the bind call together.
     */
    private LytDialogCompressionBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton btnCompressStart, @NonNull MaterialCheckBox cBoxShowPassword,
            @NonNull ConstraintLayout clForPassOptions, @NonNull ConstraintLayout clForRbtns,
            @NonNull TextInputEditText etFileNameSet, @NonNull TextInputEditText etPassSet,
            @NonNull MaterialRadioButton rBtn7Zip, @NonNull MaterialRadioButton rBtnRar,
            @NonNull MaterialRadioButton rBtnTar, @NonNull MaterialRadioButton rBtnZip,
            @NonNull SwitchCompat switchPassProtected, @NonNull TextInputLayout tilFileName,
            @NonNull TextInputLayout tilPass, @NonNull MaterialTextView tvFileNameHeading,
            @NonNull MaterialTextView tvFileTypeHeading, @NonNull MaterialTextView tvPassProtected) {
        this.rootView = rootView;
        this.btnCompressStart = btnCompressStart;
        this.cBoxShowPassword = cBoxShowPassword;
        this.clForPassOptions = clForPassOptions;
        this.clForRbtns = clForRbtns;
        this.etFileNameSet = etFileNameSet;
        this.etPassSet = etPassSet;
        this.rBtn7Zip = rBtn7Zip;
        this.rBtnRar = rBtnRar;
        this.rBtnTar = rBtnTar;
        this.rBtnZip = rBtnZip;
        this.switchPassProtected = switchPassProtected;
        this.tilFileName = tilFileName;
        this.tilPass = tilPass;
        this.tvFileNameHeading = tvFileNameHeading;
        this.tvFileTypeHeading = tvFileTypeHeading;
        this.tvPassProtected = tvPassProtected;
    }
    
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
    
    @NonNull
    public static LytDialogCompressionBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent and no attachment.
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static LytDialogCompressionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the return value as the layout's root instead of the parent.
        // Attaching, if asked for, happens just below.
        View root = inflater.inflate(R.layout.lyt_dialog_compression, parent, false);
        if (attachToParent) {
            // Throws if attachToParent is true while parent is null.
            parent.addView(root);
        }
        return bind(root);
    }
    
    @NonNull
    public static LytDialogCompressionBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        // A break leaves id at the first id that failed. For example, if both etPassSet and
        // tilPass were absent, id would stop at R.id.etPassSet, because that one is looked up
        // earlier, and that is the name reported.
        missingId: {
            id = R.id.btnCompressStart;
            MaterialButton btnCompressStart = ViewBindings.findChildViewById(rootView, id);
            if (btnCompressStart == null) {
                break missingId;
            }
            
            id = R.id.cBoxShowPassword;
            MaterialCheckBox cBoxShowPassword = ViewBindings.findChildViewById(rootView, id);
            if (cBoxShowPassword == null) {
                break missingId;
            }
            
            id = R.id.clForPassOptions;
            // Nested containers are found the same way as leaf views, because the search covers
            // all descendants of rootView and not only its direct children.
            ConstraintLayout clForPassOptions = ViewBindings.findChildViewById(rootView, id);
            if (clForPassOptions == null) {
                break missingId;
            }
            
            id = R.id.clForRbtns;
            ConstraintLayout clForRbtns = ViewBindings.findChildViewById(rootView, id);
            if (clForRbtns == null) {
                break missingId;
            }
            
            id = R.id.etFileNameSet;
            TextInputEditText etFileNameSet = ViewBindings.findChildViewById(rootView, id);
            if (etFileNameSet == null) {
                break missingId;
            }
            
            id = R.id.etPassSet;
            TextInputEditText etPassSet = ViewBindings.findChildViewById(rootView, id);
            if (etPassSet == null) {
                break missingId;
            }
            
            id = R.id.rBtn7Zip;
            MaterialRadioButton rBtn7Zip = ViewBindings.findChildViewById(rootView, id);
            if (rBtn7Zip == null) {
                break missingId;
            }
            
            id = R.id.rBtnRar;
            MaterialRadioButton rBtnRar = ViewBindings.findChildViewById(rootView, id);
            if (rBtnRar == null) {
                break missingId;
            }
            
            id = R.id.rBtnTar;
            MaterialRadioButton rBtnTar = ViewBindings.findChildViewById(rootView, id);
            if (rBtnTar == null) {
                break missingId;
            }
            
            id = R.id.rBtnZip;
            MaterialRadioButton rBtnZip = ViewBindings.findChildViewById(rootView, id);
            if (rBtnZip == null) {
                break missingId;
            }
            
            id = R.id.switchPassProtected;
            SwitchCompat switchPassProtected = ViewBindings.findChildViewById(rootView, id);
            if (switchPassProtected == null) {
                break missingId;
            }
            
            id = R.id.tilFileName;
            TextInputLayout tilFileName = ViewBindings.findChildViewById(rootView, id);
            if (tilFileName == null) {
                break missingId;
            }
            
            id = R.id.tilPass;
            TextInputLayout tilPass = ViewBindings.findChildViewById(rootView, id);
            if (tilPass == null) {
                break missingId;
            }
            
            id = R.id.tvFileNameHeading;
            MaterialTextView tvFileNameHeading = ViewBindings.findChildViewById(rootView, id);
            if (tvFileNameHeading == null) {
                break missingId;
            }
            
            id = R.id.tvFileTypeHeading;
            MaterialTextView tvFileTypeHeading = ViewBindings.findChildViewById(rootView, id);
            if (tvFileTypeHeading == null) {
                break missingId;
            }
            
            id = R.id.tvPassProtected;
            MaterialTextView tvPassProtected = ViewBindings.findChildViewById(rootView, id);
            if (tvPassProtected == null) {
                break missingId;
            }
            
            // The argument order must match the constructor's parameter order. The types alone
            // would not catch two swapped MaterialRadioButtons or two swapped TextInputEditTexts.
            return new LytDialogCompressionBinding((ConstraintLayout) rootView, btnCompressStart,
                    cBoxShowPassword, clForPassOptions, clForRbtns, etFileNameSet, etPassSet,
                    rBtn7Zip, rBtnRar, rBtnTar, rBtnZip, switchPassProtected, tilFileName, tilPass,
                    tvFileNameHeading, tvFileTypeHeading, tvPassProtected);
        }
        // Reached only through a break, so id is the first id not found. The resource name makes
        // the exception text readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
