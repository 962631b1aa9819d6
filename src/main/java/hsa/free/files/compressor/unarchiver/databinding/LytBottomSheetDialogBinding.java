/*
 * Binds the bottom-sheet dialog layout, a ConstraintLayout root, to fifteen required children:
 * five ConstraintLayout rows, six ShapeableImageView icons, a toolbar and three text views. Both
 * inflate overloads build the tree and pass its root to bind. bind runs through the children in
 * declaration order and either returns a fully populated instance or throws, naming the first
 * absent id. Because the fields are final and set only by the private constructor, they refer to
 * the same views for the life of the instance.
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

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import hsa.free.files.compressor.unarchiver.R;

/**
 * Implementing ViewBinding lets generic code obtain the sheet's root view through getRoot.
 */
public final class LytBottomSheetDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clForCompress;

  @NonNull
  public final ConstraintLayout clForDelete;

  @NonNull
  public final ConstraintLayout clForInfo;

  @NonNull
  public final ConstraintLayout clForOpen;

  @NonNull
  public final ConstraintLayout clForShare;

  @NonNull
  public final ShapeableImageView ivBottomSheetClose;

  @NonNull
  public final ShapeableImageView ivCompressFile;

  @NonNull
  public final ShapeableImageView ivDeleteFile;

  @NonNull
  public final ShapeableImageView ivInfoFile;

  @NonNull
  public final ShapeableImageView ivOpenFile;

  @NonNull
  public final ShapeableImageView ivShareFile;

  @NonNull
  public final MaterialToolbar toolbarBottomSheet;

  @NonNull
  public final MaterialTextView tvCompressFileTitle;

  @NonNull
  public final MaterialTextView tvFileDate;

  @NonNull
  public final MaterialTextView tvFileName;

  /**
   * Private; bind is the only caller, and it supplies views that have already been null-checked.
   * Five parameters share the ConstraintLayout type and six share ShapeableImageView, so the order
   * of the arguments is the only thing that keeps them matched to their fields.
   */
  private LytBottomSheetDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clForCompress, @NonNull ConstraintLayout clForDelete,
      @NonNull ConstraintLayout clForInfo, @NonNull ConstraintLayout clForOpen,
      @NonNull ConstraintLayout clForShare, @NonNull ShapeableImageView ivBottomSheetClose,
      @NonNull ShapeableImageView ivCompressFile, @NonNull ShapeableImageView ivDeleteFile,
      @NonNull ShapeableImageView ivInfoFile, @NonNull ShapeableImageView ivOpenFile,
      @NonNull ShapeableImageView ivShareFile, @NonNull MaterialToolbar toolbarBottomSheet,
      @NonNull MaterialTextView tvCompressFileTitle, @NonNull MaterialTextView tvFileDate,
      @NonNull MaterialTextView tvFileName) {
    this.rootView = rootView;
    this.clForCompress = clForCompress;
    this.clForDelete = clForDelete;
    this.clForInfo = clForInfo;
    this.clForOpen = clForOpen;
    this.clForShare = clForShare;
    this.ivBottomSheetClose = ivBottomSheetClose;
    this.ivCompressFile = ivCompressFile;
    this.ivDeleteFile = ivDeleteFile;
    this.ivInfoFile = ivInfoFile;
    this.ivOpenFile = ivOpenFile;
    this.ivShareFile = ivShareFile;
    this.toolbarBottomSheet = toolbarBottomSheet;
    this.tvCompressFileTitle = tvCompressFileTitle;
    this.tvFileDate = tvFileDate;
    this.tvFileName = tvFileName;
  }

  /**
   * Returns the root handed to bind, which is the view a dialog would take as its content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LytBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not built from any container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LytBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, so the inflater never attaches; a non-null parent only shapes
    // the root's layout params.
    View root = inflater.inflate(R.layout.lyt_bottom_sheet_dialog, parent, false);
    // Requires a non-null parent when the flag is true, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attachment happens before bind, so a missing child throws only after the root has already
    // been added to the parent.
    return bind(root);
  }

  @NonNull
  public static LytBottomSheetDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // so its resource name can be reported.
    int id;
    // Checks run from clForCompress through tvFileName; with, say, ivInfoFile and tvFileDate both
    // absent, only ivInfoFile is reported because it is checked earlier.
    missingId: {
      id = R.id.clForCompress;
      // The result is cast to the declared type at this assignment, so a view that has this id but
      // a different class raises ClassCastException rather than taking the break.
      ConstraintLayout clForCompress = ViewBindings.findChildViewById(rootView, id);
      if (clForCompress == null) {
        break missingId;
      }

      id = R.id.clForDelete;
      ConstraintLayout clForDelete = ViewBindings.findChildViewById(rootView, id);
      if (clForDelete == null) {
        break missingId;
      }

      id = R.id.clForInfo;
      ConstraintLayout clForInfo = ViewBindings.findChildViewById(rootView, id);
      if (clForInfo == null) {
        break missingId;
      }

      id = R.id.clForOpen;
      ConstraintLayout clForOpen = ViewBindings.findChildViewById(rootView, id);
      if (clForOpen == null) {
        break missingId;
      }

      id = R.id.clForShare;
      ConstraintLayout clForShare = ViewBindings.findChildViewById(rootView, id);
      if (clForShare == null) {
        break missingId;
      }

      id = R.id.ivBottomSheetClose;
      ShapeableImageView ivBottomSheetClose = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomSheetClose == null) {
        break missingId;
      }

      id = R.id.ivCompressFile;
      ShapeableImageView ivCompressFile = ViewBindings.findChildViewById(rootView, id);
      if (ivCompressFile == null) {
        break missingId;
      }

      id = R.id.ivDeleteFile;
      ShapeableImageView ivDeleteFile = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteFile == null) {
        break missingId;
      }

      id = R.id.ivInfoFile;
      ShapeableImageView ivInfoFile = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoFile == null) {
        break missingId;
      }

      id = R.id.ivOpenFile;
      ShapeableImageView ivOpenFile = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenFile == null) {
        break missingId;
      }

      id = R.id.ivShareFile;
      ShapeableImageView ivShareFile = ViewBindings.findChildViewById(rootView, id);
      if (ivShareFile == null) {
        break missingId;
      }

      id = R.id.toolbarBottomSheet;
      MaterialToolbar toolbarBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBottomSheet == null) {
        break missingId;
      }

      id = R.id.tvCompressFileTitle;
      MaterialTextView tvCompressFileTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCompressFileTitle == null) {
        break missingId;
      }

      id = R.id.tvFileDate;
      MaterialTextView tvFileDate = ViewBindings.findChildViewById(rootView, id);
      if (tvFileDate == null) {
        break missingId;
      }

      id = R.id.tvFileName;
      MaterialTextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      // Reached only after all fifteen checks pass. The cast requires the root itself to be a
      // ConstraintLayout.
      return new LytBottomSheetDialogBinding((ConstraintLayout) rootView, clForCompress, clForDelete,
          clForInfo, clForOpen, clForShare, ivBottomSheetClose, ivCompressFile, ivDeleteFile,
          ivInfoFile, ivOpenFile, ivShareFile, toolbarBottomSheet, tvCompressFileTitle, tvFileDate,
          tvFileName);
    }
    // At this point id holds the failed lookup's id, because each step assigns id before its
    // lookup and the block stops at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    // The message gives the full resource name, for example one ending in ":id/tvFileName", so the
    // absent view can be found in the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
