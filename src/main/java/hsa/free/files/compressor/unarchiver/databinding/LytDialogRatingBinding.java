/*
 * Binds the nine views of the lyt_dialog_rating layout: cancel and rate buttons, a RatingBar, an
 * image, a text field with its TextInputLayout, and three text views. The inflate overloads
 * inflate the layout and pass its root to bind. bind resolves every id in order and returns a
 * fully populated binding when all are present, and otherwise throws with the name of the first
 * one not found. Reading the star value or the typed text is left to callers through the public
 * fields.
 */
package hsa.free.files.compressor.unarchiver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import hsa.free.files.compressor.unarchiver.R;

public final class LytDialogRatingBinding implements ViewBinding {
    /**
     * Returned by getRoot. It is the view passed to bind, cast to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;
    
    @NonNull
    public final MaterialButton btnRateUsCancle;
    
    @NonNull
    public final MaterialButton btnRatingRateUs;
    
    @NonNull
    public final TextInputEditText etRatingText;
    
    @NonNull
    public final ShapeableImageView ivRating;
    
    /**
     * A platform RatingBar rather than a Material view; it is bound the same way and typed as
     * RatingBar.
     */
    @NonNull
    public final RatingBar ratingStar;
    
    /**
     * The field name is the camel-case form of the resource id tin_text that bind looks up.
     */
    @NonNull
    public final TextInputLayout tinText;
    
    @NonNull
    public final MaterialTextView tvBestRating;
    
    @NonNull
    public final MaterialTextView tvRatingDesc;
    
    @NonNull
    public final MaterialTextView tvRatingTitle;
    
    /**
     * Called only from bind, with the nine views in parameter order after every lookup has
     * succeeded.
     */
    private LytDialogRatingBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton btnRateUsCancle, @NonNull MaterialButton btnRatingRateUs,
            @NonNull TextInputEditText etRatingText, @NonNull ShapeableImageView ivRating,
            @NonNull RatingBar ratingStar, @NonNull TextInputLayout tinText,
            @NonNull MaterialTextView tvBestRating, @NonNull MaterialTextView tvRatingDesc,
            @NonNull MaterialTextView tvRatingTitle) {
        this.rootView = rootView;
        this.btnRateUsCancle = btnRateUsCancle;
        this.btnRatingRateUs = btnRatingRateUs;
        this.etRatingText = etRatingText;
        this.ivRating = ivRating;
        this.ratingStar = ratingStar;
        this.tinText = tinText;
        this.tvBestRating = tvBestRating;
        this.tvRatingDesc = tvRatingDesc;
        this.tvRatingTitle = tvRatingTitle;
    }
    
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
    
    @NonNull
    public static LytDialogRatingBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root has no parent layout params and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static LytDialogRatingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the layout's own root, which is what bind
        // expects. The parent only contributes layout params.
        View root = inflater.inflate(R.layout.lyt_dialog_rating, parent, false);
        if (attachToParent) {
            // Requires parent to be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }
    
    @NonNull
    public static LytDialogRatingBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        // A lookup that returns null breaks out with id unchanged, so the error names the first id
        // that failed in this order and not any later ones.
        missingId: {
            id = R.id.btnRateUsCancle;
            MaterialButton btnRateUsCancle = ViewBindings.findChildViewById(rootView, id);
            if (btnRateUsCancle == null) {
                break missingId;
            }
            
            id = R.id.btnRatingRateUs;
            MaterialButton btnRatingRateUs = ViewBindings.findChildViewById(rootView, id);
            if (btnRatingRateUs == null) {
                break missingId;
            }
            
            id = R.id.etRatingText;
            TextInputEditText etRatingText = ViewBindings.findChildViewById(rootView, id);
            if (etRatingText == null) {
                break missingId;
            }
            
            id = R.id.ivRating;
            ShapeableImageView ivRating = ViewBindings.findChildViewById(rootView, id);
            if (ivRating == null) {
                break missingId;
            }
            
            id = R.id.ratingStar;
            RatingBar ratingStar = ViewBindings.findChildViewById(rootView, id);
            if (ratingStar == null) {
                break missingId;
            }
            
            // This id uses an underscore, unlike the others here, so an error for it would show
            // tin_text rather than tinText.
            id = R.id.tin_text;
            TextInputLayout tinText = ViewBindings.findChildViewById(rootView, id);
            if (tinText == null) {
                break missingId;
            }
            
            id = R.id.tvBestRating;
            MaterialTextView tvBestRating = ViewBindings.findChildViewById(rootView, id);
            if (tvBestRating == null) {
                break missingId;
            }
            
            id = R.id.tvRatingDesc;
            MaterialTextView tvRatingDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvRatingDesc == null) {
                break missingId;
            }
            
            id = R.id.tvRatingTitle;
            MaterialTextView tvRatingTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvRatingTitle == null) {
                break missingId;
            }
            
            // Reached only when all nine views were found. The root cast here fails if the root is
            // not a ConstraintLayout.
            return new LytDialogRatingBinding((ConstraintLayout) rootView, btnRateUsCancle,
                    btnRatingRateUs, etRatingText, ivRating, ratingStar, tinText, tvBestRating,
                    tvRatingDesc, tvRatingTitle);
        }
        // Converts the failing id to its full resource name for the exception message, for example
        // one ending in id/ratingStar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
