/*
 * Inflates the rename-file dialog layout, whose root is a MaterialCardView, and binds six required
 * children: two MaterialButtons, a TextInputLayout, a TextInputEditText and two MaterialTextViews.
 * The one-argument inflate delegates with a null parent and no attaching. The three-argument
 * inflate inflates, optionally adds the root to the parent, then calls bind. bind fetches each
 * child by ID and constructs the binding only when all are present; otherwise it throws with the
 * missing ID's resource name.
 */
package hsa.free.files.compressor.unarchiver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import hsa.free.files.compressor.unarchiver.R;

/**
 * A view binding class for the layout file {@code lyt_dialog_rename_file.xml}.
 * <p>
 * This class provides a reference to the views in the layout, allowing you to interact with them in a type-safe way.
 * <p>
 * Use the {@link #inflate(LayoutInflater)} methods to inflate the view and bind it to an Activity,
 * Fragment, or View.
 *
 * @see androidx.viewbinding.ViewBinding
 */
public final class LytDialogRenameFileBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnCancelName;

  @NonNull
  public final MaterialButton btnSaveName;

  @NonNull
  public final TextInputEditText etFileReNameSet;

  @NonNull
  public final TextInputLayout tilRenameFile;

  @NonNull
  public final MaterialTextView tvFileNameOld;

  @NonNull
  public final MaterialTextView tvRenameHeading;

  private LytDialogRenameFileBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnCancelName, @NonNull MaterialButton btnSaveName,
      @NonNull TextInputEditText etFileReNameSet, @NonNull TextInputLayout tilRenameFile,
      @NonNull MaterialTextView tvFileNameOld, @NonNull MaterialTextView tvRenameHeading) {
    this.rootView = rootView;
    this.btnCancelName = btnCancelName;
    this.btnSaveName = btnSaveName;
    this.etFileReNameSet = etFileReNameSet;
    this.tilRenameFile = tilRenameFile;
    this.tvFileNameOld = tvFileNameOld;
    this.tvRenameHeading = tvRenameHeading;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    // Returns the card itself; the covariant MaterialCardView return type spares callers a cast
    // from View.
    return rootView;
  }

  @NonNull
  public static LytDialogRenameFileBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the card's
    // own layout attributes are not applied; the caller attaches the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LytDialogRenameFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params, but attaching is deferred to addView, so the
    // returned view is always the card rather than the parent.
    View root = inflater.inflate(R.layout.lyt_dialog_rename_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LytDialogRenameFileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnCancelName;
      MaterialButton btnCancelName = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelName == null) {
        break missingId;
      }

      id = R.id.btnSaveName;
      MaterialButton btnSaveName = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveName == null) {
        break missingId;
      }

      id = R.id.etFileReNameSet;
      // The lookup's generic return type is taken from this local, so a view of another class
      // under this ID fails with ClassCastException rather than breaking out.
      TextInputEditText etFileReNameSet = ViewBindings.findChildViewById(rootView, id);
      if (etFileReNameSet == null) {
        break missingId;
      }

      id = R.id.tilRenameFile;
      TextInputLayout tilRenameFile = ViewBindings.findChildViewById(rootView, id);
      if (tilRenameFile == null) {
        break missingId;
      }

      id = R.id.tvFileNameOld;
      MaterialTextView tvFileNameOld = ViewBindings.findChildViewById(rootView, id);
      if (tvFileNameOld == null) {
        break missingId;
      }

      id = R.id.tvRenameHeading;
      MaterialTextView tvRenameHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvRenameHeading == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast throws ClassCastException if the
      // root passed to bind is not a MaterialCardView.
      return new LytDialogRenameFileBinding((MaterialCardView) rootView, btnCancelName, btnSaveName,
          etFileReNameSet, tilRenameFile, tvFileNameOld, tvRenameHeading);
    }
    // Runs only after a break, with id still set to the failed lookup, so the message names that
    // single view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
