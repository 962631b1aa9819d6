/*
 * Wraps the view tree of the lyt_upgrade_one_time_plan layout in the same way. inflate inflates it
 * with attachToRoot false, optionally adds the root to a parent, and calls bind. bind finds eleven
 * child views by id and passes them, with the root, to the private constructor. The public final
 * fields then give callers direct access to the purchase button, card, images and text views
 * without further lookups. If any id is absent, bind throws before a binding exists, so every
 * field of a live instance holds a view.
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
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import hsa.free.files.compressor.unarchiver.R;

/**
 * Instances are made only by bind, and getRoot returns the ConstraintLayout that bind received.
 */
public final class LytUpgradeOneTimePlanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnPurchaseOneTimePlan;

  /**
   * clone is a ConstraintLayout found among the children of rootView by R.id.clone, so it is a
   * view inside the root rather than the root itself.
   */
  @NonNull
  public final ConstraintLayout clone;

  @NonNull
  public final MaterialCardView cvOneTimePlan;

  @NonNull
  public final ShapeableImageView ivOneTimeIllustration;

  @NonNull
  public final ShapeableImageView ivOneTimeTick1;

  @NonNull
  public final ShapeableImageView ivOneTimeTick2;

  @NonNull
  public final MaterialTextView tvGetPremiumTitle;

  @NonNull
  public final MaterialTextView tvOneTimeBenefitOne;

  @NonNull
  public final MaterialTextView tvOneTimeBenefitTwo;

  @NonNull
  public final MaterialTextView tvOneTimePlanPrice;

  @NonNull
  public final MaterialTextView tvOneTimePlanTitle;

  /**
   * Parameters follow the order of the lookups in bind. Three are ShapeableImageViews and five are
   * MaterialTextViews, so swapped arguments would compile without any error.
   */
  private LytUpgradeOneTimePlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnPurchaseOneTimePlan, @NonNull ConstraintLayout clone,
      @NonNull MaterialCardView cvOneTimePlan, @NonNull ShapeableImageView ivOneTimeIllustration,
      @NonNull ShapeableImageView ivOneTimeTick1, @NonNull ShapeableImageView ivOneTimeTick2,
      @NonNull MaterialTextView tvGetPremiumTitle, @NonNull MaterialTextView tvOneTimeBenefitOne,
      @NonNull MaterialTextView tvOneTimeBenefitTwo, @NonNull MaterialTextView tvOneTimePlanPrice,
      @NonNull MaterialTextView tvOneTimePlanTitle) {
    this.rootView = rootView;
    this.btnPurchaseOneTimePlan = btnPurchaseOneTimePlan;
    this.clone = clone;
    this.cvOneTimePlan = cvOneTimePlan;
    this.ivOneTimeIllustration = ivOneTimeIllustration;
    this.ivOneTimeTick1 = ivOneTimeTick1;
    this.ivOneTimeTick2 = ivOneTimeTick2;
    this.tvGetPremiumTitle = tvGetPremiumTitle;
    this.tvOneTimeBenefitOne = tvOneTimeBenefitOne;
    this.tvOneTimeBenefitTwo = tvOneTimeBenefitTwo;
    this.tvOneTimePlanPrice = tvOneTimePlanPrice;
    this.tvOneTimePlanTitle = tvOneTimePlanTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LytUpgradeOneTimePlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attach, so the root's own layout_
    // attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LytUpgradeOneTimePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the inflater returns the layout's root
    // rather than parent, and bind receives the right view.
    View root = inflater.inflate(R.layout.lyt_upgrade_one_time_plan, parent, false);
    // Requires a non-null parent when attachToParent is true; with null, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LytUpgradeOneTimePlanBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in the declared order. If btnPurchaseOneTimePlan is found and clone is not, id
      // equals R.id.clone when the block is left, and the message names that id.
      id = R.id.btnPurchaseOneTimePlan;
      MaterialButton btnPurchaseOneTimePlan = ViewBindings.findChildViewById(rootView, id);
      if (btnPurchaseOneTimePlan == null) {
        break missingId;
      }

      id = R.id.clone;
      ConstraintLayout clone = ViewBindings.findChildViewById(rootView, id);
      if (clone == null) {
        break missingId;
      }

      id = R.id.cvOneTimePlan;
      MaterialCardView cvOneTimePlan = ViewBindings.findChildViewById(rootView, id);
      if (cvOneTimePlan == null) {
        break missingId;
      }

      id = R.id.ivOneTimeIllustration;
      ShapeableImageView ivOneTimeIllustration = ViewBindings.findChildViewById(rootView, id);
      if (ivOneTimeIllustration == null) {
        break missingId;
      }

      id = R.id.ivOneTimeTick1;
      ShapeableImageView ivOneTimeTick1 = ViewBindings.findChildViewById(rootView, id);
      if (ivOneTimeTick1 == null) {
        break missingId;
      }

      id = R.id.ivOneTimeTick2;
      ShapeableImageView ivOneTimeTick2 = ViewBindings.findChildViewById(rootView, id);
      if (ivOneTimeTick2 == null) {
        break missingId;
      }

      id = R.id.tvGetPremiumTitle;
      MaterialTextView tvGetPremiumTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGetPremiumTitle == null) {
        break missingId;
      }

      id = R.id.tvOneTimeBenefitOne;
      MaterialTextView tvOneTimeBenefitOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOneTimeBenefitOne == null) {
        break missingId;
      }

      id = R.id.tvOneTimeBenefitTwo;
      MaterialTextView tvOneTimeBenefitTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvOneTimeBenefitTwo == null) {
        break missingId;
      }

      id = R.id.tvOneTimePlanPrice;
      MaterialTextView tvOneTimePlanPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOneTimePlanPrice == null) {
        break missingId;
      }

      id = R.id.tvOneTimePlanTitle;
      MaterialTextView tvOneTimePlanTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOneTimePlanTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed. The root cast throws ClassCastException if
      // the inflated or passed root is not a ConstraintLayout.
      return new LytUpgradeOneTimePlanBinding((ConstraintLayout) rootView,
          btnPurchaseOneTimePlan, clone, cvOneTimePlan, ivOneTimeIllustration, ivOneTimeTick1,
          ivOneTimeTick2, tvGetPremiumTitle, tvOneTimeBenefitOne, tvOneTimeBenefitTwo,
          tvOneTimePlanPrice, tvOneTimePlanTitle);
    }
    // Turns the numeric id left by the failed lookup into its package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
