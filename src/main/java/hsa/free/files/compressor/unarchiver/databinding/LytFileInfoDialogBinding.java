/*
 * Inflates the file-info dialog layout and binds its ConstraintLayout root to eleven required
 * children: a ShapeableImageView, a MaterialButton and nine MaterialTextViews. Either inflate
 * overload leads to bind. bind checks the eleven IDs one by one and constructs the binding only
 * when all resolve; otherwise it throws with the name of the first missing ID. Once built, the
 * binding's fields never change.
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

/**
 * A view binding class for the layout file {@code lyt_file_info_dialog.xml}.
 * <p>
 * This class provides a reference to the views in the layout, allowing you to interact with them in a type-safe way.
 * <p>
 * Use the {@link #inflate(LayoutInflater)} methods to inflate the view and bind it to an Activity,
 * Fragment, or View.
 *
 * @see androidx.viewbinding.ViewBinding
 */
public final class LytFileInfoDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView btnCloseInfoDialog;

  @NonNull
  public final MaterialButton btnShareFile;

  @NonNull
  public final MaterialTextView tvFileDate;

  @NonNull
  public final MaterialTextView tvFileDateInfo;

  @NonNull
  public final MaterialTextView tvFileSize;

  @NonNull
  public final MaterialTextView tvFileSizeInfo;

  @NonNull
  public final MaterialTextView tvFileTitle;

  @NonNull
  public final MaterialTextView tvFileTitleInfo;

  @NonNull
  public final MaterialTextView tvFileUri;

  @NonNull
  public final MaterialTextView tvFileUriInfo;

  @NonNull
  public final MaterialTextView tvInfoHeading;

  /**
   * Takes eleven views, nine of them MaterialTextView, so argument order alone keeps, say,
   * tvFileSize and tvFileSizeInfo from being swapped; bind passes them in field order.
   */
  private LytFileInfoDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView btnCloseInfoDialog, @NonNull MaterialButton btnShareFile,
      @NonNull MaterialTextView tvFileDate, @NonNull MaterialTextView tvFileDateInfo,
      @NonNull MaterialTextView tvFileSize, @NonNull MaterialTextView tvFileSizeInfo,
      @NonNull MaterialTextView tvFileTitle, @NonNull MaterialTextView tvFileTitleInfo,
      @NonNull MaterialTextView tvFileUri, @NonNull MaterialTextView tvFileUriInfo,
      @NonNull MaterialTextView tvInfoHeading) {
    this.rootView = rootView;
    this.btnCloseInfoDialog = btnCloseInfoDialog;
    this.btnShareFile = btnShareFile;
    this.tvFileDate = tvFileDate;
    this.tvFileDateInfo = tvFileDateInfo;
    this.tvFileSize = tvFileSize;
    this.tvFileSizeInfo = tvFileSizeInfo;
    this.tvFileTitle = tvFileTitle;
    this.tvFileTitleInfo = tvFileTitleInfo;
    this.tvFileUri = tvFileUri;
    this.tvFileUriInfo = tvFileUriInfo;
    this.tvInfoHeading = tvInfoHeading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout root that bind cast, so it is the same view that was inflated
    // or passed to bind.
    return rootView;
  }

  @NonNull
  public static LytFileInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root gets no layout params
    // derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LytFileInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params, while attachToRoot false keeps the
    // returned view as the dialog root; attachToParent true with a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.lyt_file_info_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LytFileInfoDialogBinding bind(@NonNull View rootView) {
    // Holds the ID being checked, so after any break it identifies the missing view for the error
    // message.
    int id;
    missingId: {
      id = R.id.btnCloseInfoDialog;
      ShapeableImageView btnCloseInfoDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseInfoDialog == null) {
        break missingId;
      }

      id = R.id.btnShareFile;
      MaterialButton btnShareFile = ViewBindings.findChildViewById(rootView, id);
      if (btnShareFile == null) {
        break missingId;
      }

      // The nine MaterialTextView lookups from here on follow the same pattern, and each is a
      // separate point where bind can stop, checked in field order.
      id = R.id.tvFileDate;
      MaterialTextView tvFileDate = ViewBindings.findChildViewById(rootView, id);
      if (tvFileDate == null) {
        break missingId;
      }

      id = R.id.tvFileDateInfo;
      MaterialTextView tvFileDateInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvFileDateInfo == null) {
        break missingId;
      }

      id = R.id.tvFileSize;
      MaterialTextView tvFileSize = ViewBindings.findChildViewById(rootView, id);
      if (tvFileSize == null) {
        break missingId;
      }

      id = R.id.tvFileSizeInfo;
      MaterialTextView tvFileSizeInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvFileSizeInfo == null) {
        break missingId;
      }

      id = R.id.tvFileTitle;
      MaterialTextView tvFileTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFileTitle == null) {
        break missingId;
      }

      id = R.id.tvFileTitleInfo;
      MaterialTextView tvFileTitleInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvFileTitleInfo == null) {
        break missingId;
      }

      id = R.id.tvFileUri;
      MaterialTextView tvFileUri = ViewBindings.findChildViewById(rootView, id);
      if (tvFileUri == null) {
        break missingId;
      }

      id = R.id.tvFileUriInfo;
      MaterialTextView tvFileUriInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvFileUriInfo == null) {
        break missingId;
      }

      id = R.id.tvInfoHeading;
      MaterialTextView tvInfoHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoHeading == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the cast throws ClassCastException if the
      // root passed in is not a ConstraintLayout.
      return new LytFileInfoDialogBinding((ConstraintLayout) rootView, btnCloseInfoDialog,
          btnShareFile, tvFileDate, tvFileDateInfo, tvFileSize, tvFileSizeInfo, tvFileTitle,
          tvFileTitleInfo, tvFileUri, tvFileUriInfo, tvInfoHeading);
    }
    // With both tvFileUri and tvInfoHeading missing, the break at tvFileUri leaves id there, so
    // the message ends in id/tvFileUri and tvInfoHeading is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
