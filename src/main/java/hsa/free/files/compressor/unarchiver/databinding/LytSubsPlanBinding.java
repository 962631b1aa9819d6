/*
 * Wraps the view tree of the lyt_subs_plan layout. Both inflate methods inflate that layout and
 * hand its root to bind, which looks up twenty-six child views by id and passes them, with the
 * root, to the private constructor. Callers then reach the buttons, cards, bullet images, skeleton
 * layout and text views through public final fields, and the root through getRoot. Nothing is
 * looked up after construction, so every field keeps the view found at bind time. bind throws at
 * the first id it cannot find, so a binding either holds all of its views or is never created.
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

import com.faltenreich.skeletonlayout.SkeletonLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import hsa.free.files.compressor.unarchiver.R;

/**
 * Implements ViewBinding so code that accepts any binding can call getRoot. Instances come only
 * from bind, because the constructor is private.
 */
public final class LytSubsPlanBinding implements ViewBinding {
  /**
   * The root of the inflated layout, cast to ConstraintLayout in bind. It is kept private and is
   * reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three buttons, like every public field below, are non-null once bind returns, because bind
   * throws rather than build a binding with a gap.
   */
  @NonNull
  public final MaterialButton btnManageSubs;

  @NonNull
  public final MaterialButton btnRestoreSubsPlan;

  @NonNull
  public final MaterialButton btnSubscribePlan;

  @NonNull
  public final ConstraintLayout clForSubPlanDesc;

  @NonNull
  public final ConstraintLayout clForSubsCards;

  /**
   * Three card views. Their title and price text views are separate fields, so changing a card's
   * text goes through those fields rather than through the card.
   */
  @NonNull
  public final MaterialCardView cvMonthlySub;

  @NonNull
  public final MaterialCardView cvOneWeekSub;

  @NonNull
  public final MaterialCardView cvSixMonthSub;

  @NonNull
  public final ShapeableImageView ivBulletFour;

  @NonNull
  public final ShapeableImageView ivBulletOne;

  @NonNull
  public final ShapeableImageView ivBulletThree;

  @NonNull
  public final ShapeableImageView ivBulletTwo;

  /**
   * Typed as SkeletonLayout, so bind requires the view with this id to be that class or a
   * subclass.
   */
  @NonNull
  public final SkeletonLayout shimmerForSubCards;

  @NonNull
  public final MaterialTextView tvBenefitFourDesc;

  @NonNull
  public final MaterialTextView tvBenefitOneDesc;

  @NonNull
  public final MaterialTextView tvBenefitThreeDesc;

  @NonNull
  public final MaterialTextView tvBenefitTwoDesc;

  @NonNull
  public final MaterialTextView tvChooseSubPlanTitle;

  @NonNull
  public final MaterialTextView tvFeaturesTitle;

  @NonNull
  public final MaterialTextView tvMonthlySubPrice;

  @NonNull
  public final MaterialTextView tvMonthlySubTitle;

  @NonNull
  public final MaterialTextView tvOneWeekSubPrice;

  @NonNull
  public final MaterialTextView tvOneWeekSubTitle;

  @NonNull
  public final MaterialTextView tvSixMonthSubPrice;

  @NonNull
  public final MaterialTextView tvSixMonthSubTitle;

  @NonNull
  public final MaterialTextView tvSubsPlanDetails;

  /**
   * Stores each argument unchanged. bind is the only caller and must pass views in this parameter
   * order; many parameters share a type, so a swap would still compile.
   */
  private LytSubsPlanBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnManageSubs,
      @NonNull MaterialButton btnRestoreSubsPlan, @NonNull MaterialButton btnSubscribePlan,
      @NonNull ConstraintLayout clForSubPlanDesc, @NonNull ConstraintLayout clForSubsCards,
      @NonNull MaterialCardView cvMonthlySub, @NonNull MaterialCardView cvOneWeekSub,
      @NonNull MaterialCardView cvSixMonthSub, @NonNull ShapeableImageView ivBulletFour,
      @NonNull ShapeableImageView ivBulletOne, @NonNull ShapeableImageView ivBulletThree,
      @NonNull ShapeableImageView ivBulletTwo, @NonNull SkeletonLayout shimmerForSubCards,
      @NonNull MaterialTextView tvBenefitFourDesc, @NonNull MaterialTextView tvBenefitOneDesc,
      @NonNull MaterialTextView tvBenefitThreeDesc, @NonNull MaterialTextView tvBenefitTwoDesc,
      @NonNull MaterialTextView tvChooseSubPlanTitle, @NonNull MaterialTextView tvFeaturesTitle,
      @NonNull MaterialTextView tvMonthlySubPrice, @NonNull MaterialTextView tvMonthlySubTitle,
      @NonNull MaterialTextView tvOneWeekSubPrice, @NonNull MaterialTextView tvOneWeekSubTitle,
      @NonNull MaterialTextView tvSixMonthSubPrice, @NonNull MaterialTextView tvSixMonthSubTitle,
      @NonNull MaterialTextView tvSubsPlanDetails) {
    this.rootView = rootView;
    this.btnManageSubs = btnManageSubs;
    this.btnRestoreSubsPlan = btnRestoreSubsPlan;
    this.btnSubscribePlan = btnSubscribePlan;
    this.clForSubPlanDesc = clForSubPlanDesc;
    this.clForSubsCards = clForSubsCards;
    this.cvMonthlySub = cvMonthlySub;
    this.cvOneWeekSub = cvOneWeekSub;
    this.cvSixMonthSub = cvSixMonthSub;
    this.ivBulletFour = ivBulletFour;
    this.ivBulletOne = ivBulletOne;
    this.ivBulletThree = ivBulletThree;
    this.ivBulletTwo = ivBulletTwo;
    this.shimmerForSubCards = shimmerForSubCards;
    this.tvBenefitFourDesc = tvBenefitFourDesc;
    this.tvBenefitOneDesc = tvBenefitOneDesc;
    this.tvBenefitThreeDesc = tvBenefitThreeDesc;
    this.tvBenefitTwoDesc = tvBenefitTwoDesc;
    this.tvChooseSubPlanTitle = tvChooseSubPlanTitle;
    this.tvFeaturesTitle = tvFeaturesTitle;
    this.tvMonthlySubPrice = tvMonthlySubPrice;
    this.tvMonthlySubTitle = tvMonthlySubTitle;
    this.tvOneWeekSubPrice = tvOneWeekSubPrice;
    this.tvOneWeekSubTitle = tvOneWeekSubTitle;
    this.tvSixMonthSubPrice = tvSixMonthSubPrice;
    this.tvSixMonthSubTitle = tvSixMonthSubTitle;
    this.tvSubsPlanDetails = tvSubsPlanDetails;
  }

  /**
   * Returns the same root on every call: the view that inflate produced or the view that was given
   * to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's own layout_ attributes are not turned into layout
   * params and the root is attached nowhere.
   */
  @NonNull
  public static LytSubsPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LytSubsPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root. attachToRoot is
    // false so that the returned view is the layout's own root rather than parent, which is the
    // view bind needs.
    View root = inflater.inflate(R.layout.lyt_subs_plan, parent, false);
    // parent must be non-null when attachToParent is true; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view is reported only after the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Finds every child view by id under rootView and builds the binding. rootView must be a
   * ConstraintLayout, or the cast in the return throws ClassCastException.
   */
  @NonNull
  public static LytSubsPlanBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // A failed lookup leaves this labeled block with break. Falling out of the block is the only
    // way to reach the exception below; success returns from inside the block.
    missingId: {
      id = R.id.btnManageSubs;
      // findChildViewById is generic. If the view with this id is not a MaterialButton, the
      // implied cast on assignment throws ClassCastException instead of yielding null.
      MaterialButton btnManageSubs = ViewBindings.findChildViewById(rootView, id);
      if (btnManageSubs == null) {
        break missingId;
      }

      // Order matters only for error reporting. If btnManageSubs is found but btnRestoreSubsPlan
      // is not, id still holds R.id.btnRestoreSubsPlan at the break, and the message names that id
      // even if later views are missing too.
      id = R.id.btnRestoreSubsPlan;
      MaterialButton btnRestoreSubsPlan = ViewBindings.findChildViewById(rootView, id);
      if (btnRestoreSubsPlan == null) {
        break missingId;
      }

      id = R.id.btnSubscribePlan;
      MaterialButton btnSubscribePlan = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscribePlan == null) {
        break missingId;
      }

      id = R.id.clForSubPlanDesc;
      ConstraintLayout clForSubPlanDesc = ViewBindings.findChildViewById(rootView, id);
      if (clForSubPlanDesc == null) {
        break missingId;
      }

      id = R.id.clForSubsCards;
      ConstraintLayout clForSubsCards = ViewBindings.findChildViewById(rootView, id);
      if (clForSubsCards == null) {
        break missingId;
      }

      id = R.id.cvMonthlySub;
      MaterialCardView cvMonthlySub = ViewBindings.findChildViewById(rootView, id);
      if (cvMonthlySub == null) {
        break missingId;
      }

      id = R.id.cvOneWeekSub;
      MaterialCardView cvOneWeekSub = ViewBindings.findChildViewById(rootView, id);
      if (cvOneWeekSub == null) {
        break missingId;
      }

      id = R.id.cvSixMonthSub;
      MaterialCardView cvSixMonthSub = ViewBindings.findChildViewById(rootView, id);
      if (cvSixMonthSub == null) {
        break missingId;
      }

      id = R.id.ivBulletFour;
      ShapeableImageView ivBulletFour = ViewBindings.findChildViewById(rootView, id);
      if (ivBulletFour == null) {
        break missingId;
      }

      id = R.id.ivBulletOne;
      ShapeableImageView ivBulletOne = ViewBindings.findChildViewById(rootView, id);
      if (ivBulletOne == null) {
        break missingId;
      }

      id = R.id.ivBulletThree;
      ShapeableImageView ivBulletThree = ViewBindings.findChildViewById(rootView, id);
      if (ivBulletThree == null) {
        break missingId;
      }

      id = R.id.ivBulletTwo;
      ShapeableImageView ivBulletTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivBulletTwo == null) {
        break missingId;
      }

      id = R.id.shimmerForSubCards;
      SkeletonLayout shimmerForSubCards = ViewBindings.findChildViewById(rootView, id);
      if (shimmerForSubCards == null) {
        break missingId;
      }

      id = R.id.tvBenefitFourDesc;
      MaterialTextView tvBenefitFourDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBenefitFourDesc == null) {
        break missingId;
      }

      id = R.id.tvBenefitOneDesc;
      MaterialTextView tvBenefitOneDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBenefitOneDesc == null) {
        break missingId;
      }

      id = R.id.tvBenefitThreeDesc;
      MaterialTextView tvBenefitThreeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBenefitThreeDesc == null) {
        break missingId;
      }

      id = R.id.tvBenefitTwoDesc;
      MaterialTextView tvBenefitTwoDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBenefitTwoDesc == null) {
        break missingId;
      }

      id = R.id.tvChooseSubPlanTitle;
      MaterialTextView tvChooseSubPlanTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseSubPlanTitle == null) {
        break missingId;
      }

      id = R.id.tvFeaturesTitle;
      MaterialTextView tvFeaturesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFeaturesTitle == null) {
        break missingId;
      }

      id = R.id.tvMonthlySubPrice;
      MaterialTextView tvMonthlySubPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlySubPrice == null) {
        break missingId;
      }

      id = R.id.tvMonthlySubTitle;
      MaterialTextView tvMonthlySubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlySubTitle == null) {
        break missingId;
      }

      id = R.id.tvOneWeekSubPrice;
      MaterialTextView tvOneWeekSubPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOneWeekSubPrice == null) {
        break missingId;
      }

      id = R.id.tvOneWeekSubTitle;
      MaterialTextView tvOneWeekSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOneWeekSubTitle == null) {
        break missingId;
      }

      id = R.id.tvSixMonthSubPrice;
      MaterialTextView tvSixMonthSubPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSixMonthSubPrice == null) {
        break missingId;
      }

      id = R.id.tvSixMonthSubTitle;
      MaterialTextView tvSixMonthSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSixMonthSubTitle == null) {
        break missingId;
      }

      id = R.id.tvSubsPlanDetails;
      MaterialTextView tvSubsPlanDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvSubsPlanDetails == null) {
        break missingId;
      }

      // All twenty-six views were found by this point. The root cast happens only here, so a root
      // of the wrong class is reported only after every child lookup has succeeded.
      return new LytSubsPlanBinding((ConstraintLayout) rootView, btnManageSubs, btnRestoreSubsPlan,
          btnSubscribePlan, clForSubPlanDesc, clForSubsCards, cvMonthlySub, cvOneWeekSub,
          cvSixMonthSub, ivBulletFour, ivBulletOne, ivBulletThree, ivBulletTwo, shimmerForSubCards,
          tvBenefitFourDesc, tvBenefitOneDesc, tvBenefitThreeDesc, tvBenefitTwoDesc,
          tvChooseSubPlanTitle, tvFeaturesTitle, tvMonthlySubPrice, tvMonthlySubTitle,
          tvOneWeekSubPrice, tvOneWeekSubTitle, tvSixMonthSubPrice, tvSixMonthSubTitle,
          tvSubsPlanDetails);
    }
    // getResourceName gives the full package:type/entry name. For the case traced above, that is
    // hsa.free.files.compressor.unarchiver:id/btnRestoreSubsPlan.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException signals the absent view, and its message carries the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
