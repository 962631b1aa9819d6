/*
 * Binds the four views of the lyt_dialog_ext_success layout into final fields under a
 * ConstraintLayout root: two buttons, an illustration image and a heading. Inflation goes through
 * inflate, which always ends in bind. bind builds the object only after every id has been found,
 * and throws otherwise.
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
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import hsa.free.files.compressor.unarchiver.R;

public final class LytDialogExtSuccessBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    
    @NonNull
    public final MaterialButton btnExtOk;
    
    @NonNull
    public final MaterialButton btnExtOpen;
    
    @NonNull
    public final ShapeableImageView ivExtSuccessIllustration;
    
    @NonNull
    public final MaterialTextView tvExtSuccessHeading;
    
    /**
     * Called only from bind, once all four lookups have returned views.
     */
    private LytDialogExtSuccessBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton btnExtOk, @NonNull MaterialButton btnExtOpen,
            @NonNull ShapeableImageView ivExtSuccessIllustration,
            @NonNull MaterialTextView tvExtSuccessHeading) {
        this.rootView = rootView;
        this.btnExtOk = btnExtOk;
        this.btnExtOpen = btnExtOpen;
        this.ivExtSuccessIllustration = ivExtSuccessIllustration;
        this.tvExtSuccessHeading = tvExtSuccessHeading;
    }
    
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
    
    @NonNull
    public static LytDialogExtSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no parent layout params and stays detached.
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static LytDialogExtSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument stays false so that the inflater returns the layout's root and not
        // the parent; attaching, if requested, is done below.
        View root = inflater.inflate(R.layout.lyt_dialog_ext_success, parent, false);
        if (attachToParent) {
            // Throws if attachToParent is true while parent is null.
            parent.addView(root);
        }
        return bind(root);
    }
    
    @NonNull
    public static LytDialogExtSuccessBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        // A failed lookup breaks out of this labeled block with id set to the id that failed. A
        // full set of views returns from inside the block instead.
        missingId: {
            id = R.id.btnExtOk;
            // Returns null rather than throwing when no view under rootView has the id. This is
            // what lets each check below choose the break.
            MaterialButton btnExtOk = ViewBindings.findChildViewById(rootView, id);
            if (btnExtOk == null) {
                break missingId;
            }
            
            id = R.id.btnExtOpen;
            MaterialButton btnExtOpen = ViewBindings.findChildViewById(rootView, id);
            if (btnExtOpen == null) {
                break missingId;
            }
            
            id = R.id.ivExtSuccessIllustration;
            ShapeableImageView ivExtSuccessIllustration = ViewBindings.findChildViewById(rootView, id);
            if (ivExtSuccessIllustration == null) {
                break missingId;
            }
            
            id = R.id.tvExtSuccessHeading;
            MaterialTextView tvExtSuccessHeading = ViewBindings.findChildViewById(rootView, id);
            if (tvExtSuccessHeading == null) {
                break missingId;
            }
            
            // The cast fails with a ClassCastException if the root passed in is not a
            // ConstraintLayout.
            return new LytDialogExtSuccessBinding((ConstraintLayout) rootView, btnExtOk, btnExtOpen,
                    ivExtSuccessIllustration, tvExtSuccessHeading);
        }
        // Turns the failing id into its package:type/entry name, for example one ending in
        // id/btnExtOpen, before throwing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
