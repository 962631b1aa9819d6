/*
 * Connects Java code to the views of the lyt_landing_new_next layout: a ConstraintLayout root
 * holding a toolbar, a banner ad view, a card for each file category, and image and text views for
 * them. The inflate overloads build the view tree from R.layout.lyt_landing_new_next and pass its
 * root to bind. bind then finds every required child by its R.id value and hands them all to the
 * private constructor. The result is an immutable holder, so callers read views through its fields
 * instead of calling findViewById again. If any required id is missing, bind throws, so a binding
 * never holds a partly filled set of views.
 */
package hsa.free.files.compressor.unarchiver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ads.control.ads.bannerAds.AperoBannerAdView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import hsa.free.files.compressor.unarchiver.R;

/**
 * Implements ViewBinding so that shared code can reach the root through getRoot without knowing
 * the concrete layout. All fields are final and set once in the constructor, so a binding always
 * points at one fixed view tree.
 */
public final class LytLandingNewNextBinding implements ViewBinding {
    /**
     * Root of the bound tree, kept private and exposed only through getRoot. bind casts the view
     * it is given to ConstraintLayout before storing it, so the layout's top element must be a
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Banner ad view found under R.id.bannerFileOptions; bind checks for it first, so if several
     * ids are missing, this one is reported before any other.
     */
    @NonNull
    public final AperoBannerAdView bannerFileOptions;

    /**
     * Card views, one per category, each bound from the R.id entry of the same name. A caller can
     * attach click listeners to these to react to taps on a whole tile, because the field holds
     * the card itself rather than its icon or label.
     */
    @NonNull
    public final MaterialCardView cvApk;

    @NonNull
    public final MaterialCardView cvAudio;

    @NonNull
    public final MaterialCardView cvDocs;

    @NonNull
    public final MaterialCardView cvExcel;

    @NonNull
    public final MaterialCardView cvHtml;

    @NonNull
    public final MaterialCardView cvImages;

    @NonNull
    public final MaterialCardView cvPdf;

    @NonNull
    public final MaterialCardView cvPpt;

    @NonNull
    public final MaterialCardView cvPsd;

    @NonNull
    public final MaterialCardView cvRtf;

    /**
     * Card bound from R.id.cvStorageFiles; it is checked after the per-type cards, and its icons
     * and title are the ivInternalStorage, ivInternalStorageNext and tvInternalStorageTitle
     * fields.
     */
    @NonNull
    public final MaterialCardView cvStorageFiles;

    @NonNull
    public final MaterialCardView cvText;

    @NonNull
    public final MaterialCardView cvVideos;

    /**
     * Image views for the category icons. Each is typed as ShapeableImageView, so the view in the
     * layout with that id must be that class or a subclass; otherwise the cast in bind fails.
     */
    @NonNull
    public final ShapeableImageView ivApksFile;

    @NonNull
    public final ShapeableImageView ivAudiosFile;

    @NonNull
    public final ShapeableImageView ivDocsFile;

    @NonNull
    public final ShapeableImageView ivExcelFile;

    @NonNull
    public final ShapeableImageView ivHtmlsFile;

    @NonNull
    public final ShapeableImageView ivImagesFile;

    /**
     * Two image views belong to the storage row: this one and ivInternalStorageNext below, both
     * required by bind like every other field.
     */
    @NonNull
    public final ShapeableImageView ivInternalStorage;

    @NonNull
    public final ShapeableImageView ivInternalStorageNext;

    @NonNull
    public final ShapeableImageView ivPdfsFile;

    @NonNull
    public final ShapeableImageView ivPptsFile;

    /**
     * Four ivPremFile image views, for the Apk, Html, Pdf and Text categories, sit alongside the
     * regular category icons; bind treats them exactly like the others, so removing one from the
     * layout makes binding throw.
     */
    @NonNull
    public final ShapeableImageView ivPremFileApk;

    @NonNull
    public final ShapeableImageView ivPremFileHtml;

    @NonNull
    public final ShapeableImageView ivPremFilePdf;

    @NonNull
    public final ShapeableImageView ivPremFileText;

    @NonNull
    public final ShapeableImageView ivPsdFile;

    @NonNull
    public final ShapeableImageView ivRtfFile;

    @NonNull
    public final ShapeableImageView ivTextFile;

    @NonNull
    public final ShapeableImageView ivVideosFile;

    /**
     * Three LinearLayout fields named lll1, lll2 and lll4, each found by the id of the same name;
     * bind requires all three, even though callers may only use them as containers.
     */
    @NonNull
    public final LinearLayout lll1;

    @NonNull
    public final LinearLayout lll2;

    @NonNull
    public final LinearLayout lll4;

    /**
     * Toolbar of this layout, exposed so the caller can set navigation or menu handling on it.
     */
    @NonNull
    public final MaterialToolbar toolbarLandingNext;

    /**
     * Text views for the section title, the storage title and a label for each category. Note the
     * spelling tvPPtsFile, which must match R.id.tvPPtsFile exactly, since bind looks the view up
     * by that id.
     */
    @NonNull
    public final MaterialTextView tvAllTypesTitle;

    @NonNull
    public final MaterialTextView tvApksFile;

    @NonNull
    public final MaterialTextView tvAudiosFile;

    @NonNull
    public final MaterialTextView tvDocsFile;

    @NonNull
    public final MaterialTextView tvExcelFile;

    @NonNull
    public final MaterialTextView tvHtmlsFile;

    @NonNull
    public final MaterialTextView tvImagesFile;

    @NonNull
    public final MaterialTextView tvInternalStorageTitle;

    @NonNull
    public final MaterialTextView tvPPtsFile;

    @NonNull
    public final MaterialTextView tvPdfsFile;

    @NonNull
    public final MaterialTextView tvPsdFile;

    @NonNull
    public final MaterialTextView tvRtfFile;

    @NonNull
    public final MaterialTextView tvTextFile;

    @NonNull
    public final MaterialTextView tvVideosFile;

    /**
     * Private so that instances come only from bind, which has already checked that every argument
     * is non-null. The parameter order must match the argument order of the single constructor
     * call in bind, because many of the parameters share a type and a swap would still compile.
     */
    private LytLandingNewNextBinding(@NonNull ConstraintLayout rootView,
            @NonNull AperoBannerAdView bannerFileOptions, @NonNull MaterialCardView cvApk,
            @NonNull MaterialCardView cvAudio, @NonNull MaterialCardView cvDocs,
            @NonNull MaterialCardView cvExcel, @NonNull MaterialCardView cvHtml,
            @NonNull MaterialCardView cvImages, @NonNull MaterialCardView cvPdf,
            @NonNull MaterialCardView cvPpt, @NonNull MaterialCardView cvPsd,
            @NonNull MaterialCardView cvRtf, @NonNull MaterialCardView cvStorageFiles,
            @NonNull MaterialCardView cvText, @NonNull MaterialCardView cvVideos,
            @NonNull ShapeableImageView ivApksFile, @NonNull ShapeableImageView ivAudiosFile,
            @NonNull ShapeableImageView ivDocsFile, @NonNull ShapeableImageView ivExcelFile,
            @NonNull ShapeableImageView ivHtmlsFile, @NonNull ShapeableImageView ivImagesFile,
            @NonNull ShapeableImageView ivInternalStorage,
            @NonNull ShapeableImageView ivInternalStorageNext, @NonNull ShapeableImageView ivPdfsFile,
            @NonNull ShapeableImageView ivPptsFile, @NonNull ShapeableImageView ivPremFileApk,
            @NonNull ShapeableImageView ivPremFileHtml, @NonNull ShapeableImageView ivPremFilePdf,
            @NonNull ShapeableImageView ivPremFileText, @NonNull ShapeableImageView ivPsdFile,
            @NonNull ShapeableImageView ivRtfFile, @NonNull ShapeableImageView ivTextFile,
            @NonNull ShapeableImageView ivVideosFile, @NonNull LinearLayout lll1,
            @NonNull LinearLayout lll2, @NonNull LinearLayout lll4,
            @NonNull MaterialToolbar toolbarLandingNext, @NonNull MaterialTextView tvAllTypesTitle,
            @NonNull MaterialTextView tvApksFile, @NonNull MaterialTextView tvAudiosFile,
            @NonNull MaterialTextView tvDocsFile, @NonNull MaterialTextView tvExcelFile,
            @NonNull MaterialTextView tvHtmlsFile, @NonNull MaterialTextView tvImagesFile,
            @NonNull MaterialTextView tvInternalStorageTitle, @NonNull MaterialTextView tvPPtsFile,
            @NonNull MaterialTextView tvPdfsFile, @NonNull MaterialTextView tvPsdFile,
            @NonNull MaterialTextView tvRtfFile, @NonNull MaterialTextView tvTextFile,
            @NonNull MaterialTextView tvVideosFile) {
        // Each assignment copies one reference; no view is inflated or changed here, so building
        // the binding has no side effects on the tree.
        this.rootView = rootView;
        this.bannerFileOptions = bannerFileOptions;
        this.cvApk = cvApk;
        this.cvAudio = cvAudio;
        this.cvDocs = cvDocs;
        this.cvExcel = cvExcel;
        this.cvHtml = cvHtml;
        this.cvImages = cvImages;
        this.cvPdf = cvPdf;
        this.cvPpt = cvPpt;
        this.cvPsd = cvPsd;
        this.cvRtf = cvRtf;
        this.cvStorageFiles = cvStorageFiles;
        this.cvText = cvText;
        this.cvVideos = cvVideos;
        this.ivApksFile = ivApksFile;
        this.ivAudiosFile = ivAudiosFile;
        this.ivDocsFile = ivDocsFile;
        this.ivExcelFile = ivExcelFile;
        this.ivHtmlsFile = ivHtmlsFile;
        this.ivImagesFile = ivImagesFile;
        this.ivInternalStorage = ivInternalStorage;
        this.ivInternalStorageNext = ivInternalStorageNext;
        this.ivPdfsFile = ivPdfsFile;
        this.ivPptsFile = ivPptsFile;
        this.ivPremFileApk = ivPremFileApk;
        this.ivPremFileHtml = ivPremFileHtml;
        this.ivPremFilePdf = ivPremFilePdf;
        this.ivPremFileText = ivPremFileText;
        this.ivPsdFile = ivPsdFile;
        this.ivRtfFile = ivRtfFile;
        this.ivTextFile = ivTextFile;
        this.ivVideosFile = ivVideosFile;
        this.lll1 = lll1;
        this.lll2 = lll2;
        this.lll4 = lll4;
        this.toolbarLandingNext = toolbarLandingNext;
        this.tvAllTypesTitle = tvAllTypesTitle;
        this.tvApksFile = tvApksFile;
        this.tvAudiosFile = tvAudiosFile;
        this.tvDocsFile = tvDocsFile;
        this.tvExcelFile = tvExcelFile;
        this.tvHtmlsFile = tvHtmlsFile;
        this.tvImagesFile = tvImagesFile;
        this.tvInternalStorageTitle = tvInternalStorageTitle;
        this.tvPPtsFile = tvPPtsFile;
        this.tvPdfsFile = tvPdfsFile;
        this.tvPsdFile = tvPsdFile;
        this.tvRtfFile = tvRtfFile;
        this.tvTextFile = tvTextFile;
        this.tvVideosFile = tvVideosFile;
    }

    /**
     * Returns the same ConstraintLayout that bind received, with no lookup, so it is cheap to call
     * repeatedly, for example to pass to setContentView.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form for a tree with no parent, such as an activity's content view. Passing a
     * null parent means the root's layout parameters from XML are not resolved against any
     * container.
     */
    @NonNull
    public static LytLandingNewNextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and then binds it. When attachToParent is true the parent must be
     * non-null, because the code calls parent.addView on it with no null check.
     */
    @NonNull
    public static LytLandingNewNextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false to the inflater so that inflate returns the layout's own root rather
        // than the parent. bind needs that root, and the attaching is done by hand just below.
        // Passing the parent still lets the inflater create layout parameters that match its type.
        View root = inflater.inflate(R.layout.lyt_landing_new_next, parent, false);
        // Attaching happens before bind, so if bind throws for a missing id, the view has already
        // been added to the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // The returned binding wraps root, not parent, so getRoot always yields this layout's
        // ConstraintLayout, whether or not it was attached.
        return bind(root);
    }

    /**
     * Checks every required view in a fixed order and returns a binding only when all are present.
     * It works on any already inflated view, for example one inflated by a fragment or adapter,
     * not just on trees built by inflate.
     */
    @NonNull
    public static LytLandingNewNextBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress. After a failed lookup it still holds that id,
        // which is the only way the error path below knows which view was missing.
        int id;
        // Labelled block used as a single exit for every failed lookup: each break jumps past the
        // return to the shared error code. This replaces a separate throw after each of the many
        // lookups.
        missingId: {
            id = R.id.bannerFileOptions;
            // ViewBindings.findChildViewById searches below rootView for a view with this id. Its
            // generic return type is cast to the declared variable type, so a wrong view class
            // ends in a ClassCastException rather than a null.
            AperoBannerAdView bannerFileOptions = ViewBindings.findChildViewById(rootView, id);
            // A null result means the id is absent under this root. The break leaves id set to
            // R.id.bannerFileOptions for the message below.
            if (bannerFileOptions == null) {
                break missingId;
            }

            // Each later step repeats the same pattern: set id, look it up, break on null. Because
            // the steps run in order, only the first missing view is reported, even if others are
            // missing too.
            id = R.id.cvApk;
            MaterialCardView cvApk = ViewBindings.findChildViewById(rootView, id);
            if (cvApk == null) {
                break missingId;
            }

            id = R.id.cvAudio;
            MaterialCardView cvAudio = ViewBindings.findChildViewById(rootView, id);
            if (cvAudio == null) {
                break missingId;
            }

            id = R.id.cvDocs;
            MaterialCardView cvDocs = ViewBindings.findChildViewById(rootView, id);
            if (cvDocs == null) {
                break missingId;
            }

            id = R.id.cvExcel;
            MaterialCardView cvExcel = ViewBindings.findChildViewById(rootView, id);
            if (cvExcel == null) {
                break missingId;
            }

            id = R.id.cvHtml;
            MaterialCardView cvHtml = ViewBindings.findChildViewById(rootView, id);
            if (cvHtml == null) {
                break missingId;
            }

            id = R.id.cvImages;
            MaterialCardView cvImages = ViewBindings.findChildViewById(rootView, id);
            if (cvImages == null) {
                break missingId;
            }

            id = R.id.cvPdf;
            MaterialCardView cvPdf = ViewBindings.findChildViewById(rootView, id);
            if (cvPdf == null) {
                break missingId;
            }

            id = R.id.cvPpt;
            MaterialCardView cvPpt = ViewBindings.findChildViewById(rootView, id);
            if (cvPpt == null) {
                break missingId;
            }

            id = R.id.cvPsd;
            MaterialCardView cvPsd = ViewBindings.findChildViewById(rootView, id);
            if (cvPsd == null) {
                break missingId;
            }

            id = R.id.cvRtf;
            MaterialCardView cvRtf = ViewBindings.findChildViewById(rootView, id);
            if (cvRtf == null) {
                break missingId;
            }

            id = R.id.cvStorageFiles;
            MaterialCardView cvStorageFiles = ViewBindings.findChildViewById(rootView, id);
            if (cvStorageFiles == null) {
                break missingId;
            }

            id = R.id.cvText;
            MaterialCardView cvText = ViewBindings.findChildViewById(rootView, id);
            if (cvText == null) {
                break missingId;
            }

            id = R.id.cvVideos;
            MaterialCardView cvVideos = ViewBindings.findChildViewById(rootView, id);
            if (cvVideos == null) {
                break missingId;
            }

            // Image view lookups start only once all thirteen cards were found; any new required
            // view added to the layout needs its own step of this form and a matching constructor
            // argument.
            id = R.id.ivApksFile;
            ShapeableImageView ivApksFile = ViewBindings.findChildViewById(rootView, id);
            if (ivApksFile == null) {
                break missingId;
            }

            id = R.id.ivAudiosFile;
            ShapeableImageView ivAudiosFile = ViewBindings.findChildViewById(rootView, id);
            if (ivAudiosFile == null) {
                break missingId;
            }

            id = R.id.ivDocsFile;
            ShapeableImageView ivDocsFile = ViewBindings.findChildViewById(rootView, id);
            if (ivDocsFile == null) {
                break missingId;
            }

            id = R.id.ivExcelFile;
            ShapeableImageView ivExcelFile = ViewBindings.findChildViewById(rootView, id);
            if (ivExcelFile == null) {
                break missingId;
            }

            id = R.id.ivHtmlsFile;
            ShapeableImageView ivHtmlsFile = ViewBindings.findChildViewById(rootView, id);
            if (ivHtmlsFile == null) {
                break missingId;
            }

            id = R.id.ivImagesFile;
            ShapeableImageView ivImagesFile = ViewBindings.findChildViewById(rootView, id);
            if (ivImagesFile == null) {
                break missingId;
            }

            id = R.id.ivInternalStorage;
            ShapeableImageView ivInternalStorage = ViewBindings.findChildViewById(rootView, id);
            if (ivInternalStorage == null) {
                break missingId;
            }

            id = R.id.ivInternalStorageNext;
            ShapeableImageView ivInternalStorageNext = ViewBindings.findChildViewById(rootView, id);
            if (ivInternalStorageNext == null) {
                break missingId;
            }

            id = R.id.ivPdfsFile;
            ShapeableImageView ivPdfsFile = ViewBindings.findChildViewById(rootView, id);
            if (ivPdfsFile == null) {
                break missingId;
            }

            id = R.id.ivPptsFile;
            ShapeableImageView ivPptsFile = ViewBindings.findChildViewById(rootView, id);
            if (ivPptsFile == null) {
                break missingId;
            }

            id = R.id.ivPremFileApk;
            ShapeableImageView ivPremFileApk = ViewBindings.findChildViewById(rootView, id);
            if (ivPremFileApk == null) {
                break missingId;
            }

            id = R.id.ivPremFileHtml;
            ShapeableImageView ivPremFileHtml = ViewBindings.findChildViewById(rootView, id);
            if (ivPremFileHtml == null) {
                break missingId;
            }

            id = R.id.ivPremFilePdf;
            ShapeableImageView ivPremFilePdf = ViewBindings.findChildViewById(rootView, id);
            if (ivPremFilePdf == null) {
                break missingId;
            }

            id = R.id.ivPremFileText;
            ShapeableImageView ivPremFileText = ViewBindings.findChildViewById(rootView, id);
            if (ivPremFileText == null) {
                break missingId;
            }

            id = R.id.ivPsdFile;
            ShapeableImageView ivPsdFile = ViewBindings.findChildViewById(rootView, id);
            if (ivPsdFile == null) {
                break missingId;
            }

            id = R.id.ivRtfFile;
            ShapeableImageView ivRtfFile = ViewBindings.findChildViewById(rootView, id);
            if (ivRtfFile == null) {
                break missingId;
            }

            id = R.id.ivTextFile;
            ShapeableImageView ivTextFile = ViewBindings.findChildViewById(rootView, id);
            if (ivTextFile == null) {
                break missingId;
            }

            id = R.id.ivVideosFile;
            ShapeableImageView ivVideosFile = ViewBindings.findChildViewById(rootView, id);
            if (ivVideosFile == null) {
                break missingId;
            }

            // The three LinearLayout lookups have the same check: none of them is optional.
            id = R.id.lll1;
            LinearLayout lll1 = ViewBindings.findChildViewById(rootView, id);
            if (lll1 == null) {
                break missingId;
            }

            id = R.id.lll2;
            LinearLayout lll2 = ViewBindings.findChildViewById(rootView, id);
            if (lll2 == null) {
                break missingId;
            }

            id = R.id.lll4;
            LinearLayout lll4 = ViewBindings.findChildViewById(rootView, id);
            if (lll4 == null) {
                break missingId;
            }

            // Toolbar lookup; a missing toolbar id in the layout makes the whole bind fail, not
            // just the toolbar field.
            id = R.id.toolbarLandingNext;
            MaterialToolbar toolbarLandingNext = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLandingNext == null) {
                break missingId;
            }

            // Text view lookups come last, so a layout lacking both a card and a label reports the
            // card's id.
            id = R.id.tvAllTypesTitle;
            MaterialTextView tvAllTypesTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvAllTypesTitle == null) {
                break missingId;
            }

            id = R.id.tvApksFile;
            MaterialTextView tvApksFile = ViewBindings.findChildViewById(rootView, id);
            if (tvApksFile == null) {
                break missingId;
            }

            id = R.id.tvAudiosFile;
            MaterialTextView tvAudiosFile = ViewBindings.findChildViewById(rootView, id);
            if (tvAudiosFile == null) {
                break missingId;
            }

            id = R.id.tvDocsFile;
            MaterialTextView tvDocsFile = ViewBindings.findChildViewById(rootView, id);
            if (tvDocsFile == null) {
                break missingId;
            }

            id = R.id.tvExcelFile;
            MaterialTextView tvExcelFile = ViewBindings.findChildViewById(rootView, id);
            if (tvExcelFile == null) {
                break missingId;
            }

            id = R.id.tvHtmlsFile;
            MaterialTextView tvHtmlsFile = ViewBindings.findChildViewById(rootView, id);
            if (tvHtmlsFile == null) {
                break missingId;
            }

            id = R.id.tvImagesFile;
            MaterialTextView tvImagesFile = ViewBindings.findChildViewById(rootView, id);
            if (tvImagesFile == null) {
                break missingId;
            }

            id = R.id.tvInternalStorageTitle;
            MaterialTextView tvInternalStorageTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvInternalStorageTitle == null) {
                break missingId;
            }

            // Looks up R.id.tvPPtsFile with that exact capitalisation; the label field is named to
            // match it.
            id = R.id.tvPPtsFile;
            MaterialTextView tvPPtsFile = ViewBindings.findChildViewById(rootView, id);
            if (tvPPtsFile == null) {
                break missingId;
            }

            id = R.id.tvPdfsFile;
            MaterialTextView tvPdfsFile = ViewBindings.findChildViewById(rootView, id);
            if (tvPdfsFile == null) {
                break missingId;
            }

            id = R.id.tvPsdFile;
            MaterialTextView tvPsdFile = ViewBindings.findChildViewById(rootView, id);
            if (tvPsdFile == null) {
                break missingId;
            }

            id = R.id.tvRtfFile;
            MaterialTextView tvRtfFile = ViewBindings.findChildViewById(rootView, id);
            if (tvRtfFile == null) {
                break missingId;
            }

            id = R.id.tvTextFile;
            MaterialTextView tvTextFile = ViewBindings.findChildViewById(rootView, id);
            if (tvTextFile == null) {
                break missingId;
            }

            // Last required lookup. Passing this check means every local variable used in the
            // constructor call below is non-null.
            id = R.id.tvVideosFile;
            MaterialTextView tvVideosFile = ViewBindings.findChildViewById(rootView, id);
            if (tvVideosFile == null) {
                break missingId;
            }

            // Reached only when no break occurred. The cast to ConstraintLayout throws a
            // ClassCastException if the given root is some other kind of view, even when all
            // children were found.
            return new LytLandingNewNextBinding((ConstraintLayout) rootView, bannerFileOptions,
                    cvApk, cvAudio, cvDocs, cvExcel, cvHtml, cvImages, cvPdf, cvPpt, cvPsd, cvRtf,
                    cvStorageFiles, cvText, cvVideos, ivApksFile, ivAudiosFile, ivDocsFile,
                    ivExcelFile, ivHtmlsFile, ivImagesFile, ivInternalStorage,
                    ivInternalStorageNext, ivPdfsFile, ivPptsFile, ivPremFileApk, ivPremFileHtml,
                    ivPremFilePdf, ivPremFileText, ivPsdFile, ivRtfFile, ivTextFile, ivVideosFile,
                    lll1, lll2, lll4, toolbarLandingNext, tvAllTypesTitle, tvApksFile, tvAudiosFile,
                    tvDocsFile, tvExcelFile, tvHtmlsFile, tvImagesFile, tvInternalStorageTitle,
                    tvPPtsFile, tvPdfsFile, tvPsdFile, tvRtfFile, tvTextFile, tvVideosFile);
        }
        // Reached only after a break. getResourceName turns the numeric id into its full name, for
        // example the cvPdf case gives "hsa.free.files.compressor.unarchiver:id/cvPdf", so the
        // message names the view. If the id were unknown to these resources, this call would
        // itself throw Resources.NotFoundException.
        String missingId = rootView.getResources().getResourceName(id);
        // Reports the failure as a NullPointerException whose text names the missing view, for
        // example "Missing required view with ID: hsa.free.files.compressor.unarchiver:id/cvPdf".
        // Callers that want to recover must catch this type, since bind never returns null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
