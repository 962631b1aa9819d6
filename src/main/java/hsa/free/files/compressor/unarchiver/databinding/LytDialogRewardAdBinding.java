/*
 * Inflates the reward-ad dialog layout and binds its ConstraintLayout root to five required
 * children: two MaterialButtons, two ShapeableImageViews and a MaterialTextView. inflate creates
 * the view tree without attaching it, adds the root to parent only on request, and delegates to
 * bind. bind resolves the children by ID in field order. A binding is constructed only when all
 * five are found, so its fields are never null; any missing view ends in a NullPointerException
 * instead.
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
 * A view binding class for the layout file {@code lyt_dialog_reward_ad.xml}.
 * <p>
 * This class provides a reference to the views in the layout, allowing you to interact with them in a type-safe way.
 * <p>
 * Use the {@link #inflate(LayoutInflater)} methods to inflate the view and bind it to an Activity,
 * Fragment, or View.
 *
 * @see androidx.viewbinding.ViewBinding
 */
public final class LytDialogRewardAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnBuyPremium;

  /**
   * Typed as ShapeableImageView, not MaterialButton, so bind expects the view under this ID to be
   * of that class.
   */
  @NonNull
  public final ShapeableImageView btnCloseRewardDialog;

  @NonNull
  public final MaterialButton btnWatchRewardAd;

  @NonNull
  public final ShapeableImageView ivRewardIllustration;

  @NonNull
  public final MaterialTextView tvRewardDesc;

  private LytDialogRewardAdBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnBuyPremium, @NonNull ShapeableImageView btnCloseRewardDialog,
      @NonNull MaterialButton btnWatchRewardAd, @NonNull ShapeableImageView ivRewardIllustration,
      @NonNull MaterialTextView tvRewardDesc) {
    this.rootView = rootView;
    this.btnBuyPremium = btnBuyPremium;
    this.btnCloseRewardDialog = btnCloseRewardDialog;
    this.btnWatchRewardAd = btnWatchRewardAd;
    this.ivRewardIllustration = ivRewardIllustration;
    this.tvRewardDesc = tvRewardDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LytDialogRewardAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the caller owns placing the root;
    // the null parent is never dereferenced on this path.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LytDialogRewardAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lyt_dialog_reward_ad, parent, false);
    // Checked after inflating because the inflater was told not to attach; a null parent with true
    // here makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LytDialogRewardAdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnBuyPremium;
      // Lookups run in field order and stop at the first null, so later views are not searched
      // once one is missing.
      MaterialButton btnBuyPremium = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyPremium == null) {
        break missingId;
      }

      id = R.id.btnCloseRewardDialog;
      ShapeableImageView btnCloseRewardDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseRewardDialog == null) {
        break missingId;
      }

      id = R.id.btnWatchRewardAd;
      MaterialButton btnWatchRewardAd = ViewBindings.findChildViewById(rootView, id);
      if (btnWatchRewardAd == null) {
        break missingId;
      }

      id = R.id.ivRewardIllustration;
      ShapeableImageView ivRewardIllustration = ViewBindings.findChildViewById(rootView, id);
      if (ivRewardIllustration == null) {
        break missingId;
      }

      id = R.id.tvRewardDesc;
      MaterialTextView tvRewardDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardDesc == null) {
        break missingId;
      }

      // Views are passed in constructor parameter order; swapping two of the same type, such as
      // the two MaterialButtons, would compile but bind the wrong views.
      return new LytDialogRewardAdBinding((ConstraintLayout) rootView, btnBuyPremium,
          btnCloseRewardDialog, btnWatchRewardAd, ivRewardIllustration, tvRewardDesc);
    }
    // id here is the failed lookup's ID; getResourceName turns it into a package:type/name string
    // for the message, for example one ending in id/btnWatchRewardAd when that button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
