/*
 * Gives typed, non-null access to the views of the lyt_compressed_files layout: a banner ad view,
 * a home image button, a search card with its SearchView, an empty-state text, a RecyclerView list
 * and a toolbar. Callers either use one of the inflate overloads, which both end in bind, or pass
 * an already inflated tree straight to bind. bind looks up each of the seven ids in a fixed order
 * and builds the object only when all of them are found; otherwise it throws. The fields are
 * final, so a binding always reflects the one tree it was built from, and a new inflation needs a
 * new binding.
 */
package hsa.free.files.compressor.unarchiver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ads.control.ads.bannerAds.AperoBannerAdView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import hsa.free.files.compressor.unarchiver.R;

public final class LytCompressedFilesBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot. bind casts the root to ConstraintLayout, so a
     * root of any other class fails there with a ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final AperoBannerAdView bannerView;
    
    @NonNull
    public final ShapeableImageView btnHomeComp;
    
    @NonNull
    public final MaterialCardView cvSearchNew;
    
    @NonNull
    public final MaterialTextView emptyMsgNew;
    
    @NonNull
    public final RecyclerView fragmentStorageListNew;
    
    @NonNull
    public final SearchView searchCompressNew;
    
    @NonNull
    public final MaterialToolbar toolbarCompressedFiles;
    
    /**
     * Only bind calls this, and only after every lookup has succeeded, so none of the arguments
     * can be null here.
     */
    private LytCompressedFilesBinding(@NonNull ConstraintLayout rootView,
            @NonNull AperoBannerAdView bannerView, @NonNull ShapeableImageView btnHomeComp,
            @NonNull MaterialCardView cvSearchNew, @NonNull MaterialTextView emptyMsgNew,
            @NonNull RecyclerView fragmentStorageListNew, @NonNull SearchView searchCompressNew,
            @NonNull MaterialToolbar toolbarCompressedFiles) {
        this.rootView = rootView;
        this.bannerView = bannerView;
        this.btnHomeComp = btnHomeComp;
        this.cvSearchNew = cvSearchNew;
        this.emptyMsgNew = emptyMsgNew;
        this.fragmentStorageListNew = fragmentStorageListNew;
        this.searchCompressNew = searchCompressNew;
        this.toolbarCompressedFiles = toolbarCompressedFiles;
    }
    
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
    
    @NonNull
    public static LytCompressedFilesBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root gets no layout params from a parent and is left detached;
        // the caller adds getRoot() wherever it is needed.
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static LytCompressedFilesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching is requested. The parent then only supplies
        // layout params, and the inflater returns the layout's own root rather than the parent,
        // which is the view bind must receive.
        View root = inflater.inflate(R.layout.lyt_compressed_files, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true. The single-argument
            // inflate never takes this branch.
            parent.addView(root);
        }
        return bind(root);
    }
    
    @NonNull
    public static LytCompressedFilesBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        // Each failed lookup breaks out of this labeled block with id still holding the id that
        // was not found, and the code after the block turns it into the error. A run where every
        // view is found returns from inside the block and never reaches that code.
        missingId: {
            id = R.id.bannerView;
            // findChildViewById searches the descendants of rootView and returns null when none
            // has the id. The assignment to the declared type is the only type check.
            AperoBannerAdView bannerView = ViewBindings.findChildViewById(rootView, id);
            if (bannerView == null) {
                break missingId;
            }
            
            id = R.id.btnHomeComp;
            ShapeableImageView btnHomeComp = ViewBindings.findChildViewById(rootView, id);
            if (btnHomeComp == null) {
                break missingId;
            }
            
            id = R.id.cvSearchNew;
            MaterialCardView cvSearchNew = ViewBindings.findChildViewById(rootView, id);
            if (cvSearchNew == null) {
                break missingId;
            }
            
            id = R.id.emptyMsgNew;
            MaterialTextView emptyMsgNew = ViewBindings.findChildViewById(rootView, id);
            if (emptyMsgNew == null) {
                break missingId;
            }
            
            id = R.id.fragment_storage_list_new;
            RecyclerView fragmentStorageListNew = ViewBindings.findChildViewById(rootView, id);
            if (fragmentStorageListNew == null) {
                break missingId;
            }
            
            id = R.id.searchCompressNew;
            SearchView searchCompressNew = ViewBindings.findChildViewById(rootView, id);
            if (searchCompressNew == null) {
                break missingId;
            }
            
            id = R.id.toolbarCompressedFiles;
            MaterialToolbar toolbarCompressedFiles = ViewBindings.findChildViewById(rootView, id);
            if (toolbarCompressedFiles == null) {
                break missingId;
            }
            
            // Reached only when all seven lookups returned a view.
            return new LytCompressedFilesBinding((ConstraintLayout) rootView, bannerView,
                    btnHomeComp, cvSearchNew, emptyMsgNew, fragmentStorageListNew,
                    searchCompressNew, toolbarCompressedFiles);
        }
        // getResourceName gives the full package:type/entry form. For example, an absent banner
        // yields a message ending in id/bannerView rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
