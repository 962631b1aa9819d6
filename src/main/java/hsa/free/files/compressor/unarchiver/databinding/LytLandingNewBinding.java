/*
 * Binds the landing screen layout, whose root is a DrawerLayout, to typed references for its
 * cards, images, ad placeholder views, side menu, toolbar and text views. Callers either inflate
 * the layout through one of the two inflate methods, both of which end in bind, or pass an already
 * inflated view straight to bind. bind looks up each required child by id in a fixed order and
 * builds the binding only when all of them are found. Otherwise it throws an exception naming the
 * first id that is missing. After construction, the instance just holds final references and
 * exposes the root through getRoot.
 */
package hsa.free.files.compressor.unarchiver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.textview.MaterialTextView;

import hsa.free.files.compressor.unarchiver.R;

/**
 * Each field is assigned exactly once in the private constructor, so a live instance always holds
 * a complete set of non-null views produced by bind.
 */
public final class LytLandingNewBinding implements ViewBinding {
  /**
   * This is the layout root, and it is the same object stored in sideDrawer, because bind casts
   * one rootView argument for both.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final LinearLayout adChoicesContainerLoad;

  @NonNull
  public final FloatingActionButton btnCompressNow;

  @NonNull
  public final MaterialCardView cvLandingCompressNow;

  @NonNull
  public final MaterialCardView cvLandingCompressedFiles;

  @NonNull
  public final MaterialCardView cvLandingExtractedFiles;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ShapeableImageView ivLandingCompressedFolder;

  @NonNull
  public final ShapeableImageView ivLandingExtractedFolder;

  @NonNull
  public final ShapeableImageView ivLandingIllustration;

  @NonNull
  public final ShapeableImageView ivPremiumNoAds;

  @NonNull
  public final ShapeableImageView ivPremiumSubs;

  @NonNull
  public final FrameLayout layoutAdNativeMain;

  @NonNull
  public final ImageView nativeAdIconLoad;

  @NonNull
  public final TextView nativeAdSponsoredLabelLoad;

  @NonNull
  public final TextView nativeAdTitle;

  @NonNull
  public final NavigationView nvSideMenu;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ShimmerFrameLayout shimmerContainerNativeMain;

  /**
   * This view is never looked up by id; bind fills it by casting the root view itself, so it is
   * the same reference getRoot returns.
   */
  @NonNull
  public final DrawerLayout sideDrawer;

  @NonNull
  public final MaterialToolbar toolbarLanding;

  @NonNull
  public final MaterialTextView tvCompressedFilesTitle;

  @NonNull
  public final MaterialTextView tvExtractedFilesTitle;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final View viewDividerLand;

  /**
   * The constructor is private so that instances come only from bind, which has already checked
   * every view argument for null before calling it.
   */
  private LytLandingNewBinding(@NonNull DrawerLayout rootView,
      @NonNull LinearLayout adChoicesContainerLoad, @NonNull FloatingActionButton btnCompressNow,
      @NonNull MaterialCardView cvLandingCompressNow,
      @NonNull MaterialCardView cvLandingCompressedFiles,
      @NonNull MaterialCardView cvLandingExtractedFiles, @NonNull Guideline guideline,
      @NonNull ShapeableImageView ivLandingCompressedFolder,
      @NonNull ShapeableImageView ivLandingExtractedFolder,
      @NonNull ShapeableImageView ivLandingIllustration, @NonNull ShapeableImageView ivPremiumNoAds,
      @NonNull ShapeableImageView ivPremiumSubs, @NonNull FrameLayout layoutAdNativeMain,
      @NonNull ImageView nativeAdIconLoad, @NonNull TextView nativeAdSponsoredLabelLoad,
      @NonNull TextView nativeAdTitle, @NonNull NavigationView nvSideMenu,
      @NonNull ScrollView scrollView, @NonNull ShimmerFrameLayout shimmerContainerNativeMain,
      @NonNull DrawerLayout sideDrawer, @NonNull MaterialToolbar toolbarLanding,
      @NonNull MaterialTextView tvCompressedFilesTitle,
      @NonNull MaterialTextView tvExtractedFilesTitle, @NonNull TextView tvHeader,
      @NonNull View viewDividerLand) {
    this.rootView = rootView;
    this.adChoicesContainerLoad = adChoicesContainerLoad;
    this.btnCompressNow = btnCompressNow;
    this.cvLandingCompressNow = cvLandingCompressNow;
    this.cvLandingCompressedFiles = cvLandingCompressedFiles;
    this.cvLandingExtractedFiles = cvLandingExtractedFiles;
    this.guideline = guideline;
    this.ivLandingCompressedFolder = ivLandingCompressedFolder;
    this.ivLandingExtractedFolder = ivLandingExtractedFolder;
    this.ivLandingIllustration = ivLandingIllustration;
    this.ivPremiumNoAds = ivPremiumNoAds;
    this.ivPremiumSubs = ivPremiumSubs;
    this.layoutAdNativeMain = layoutAdNativeMain;
    this.nativeAdIconLoad = nativeAdIconLoad;
    this.nativeAdSponsoredLabelLoad = nativeAdSponsoredLabelLoad;
    this.nativeAdTitle = nativeAdTitle;
    this.nvSideMenu = nvSideMenu;
    this.scrollView = scrollView;
    this.shimmerContainerNativeMain = shimmerContainerNativeMain;
    this.sideDrawer = sideDrawer;
    this.toolbarLanding = toolbarLanding;
    this.tvCompressedFilesTitle = tvCompressedFilesTitle;
    this.tvExtractedFilesTitle = tvExtractedFilesTitle;
    this.tvHeader = tvHeader;
    this.viewDividerLand = viewDividerLand;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    // This returns the DrawerLayout that was handed to bind, not a fresh lookup, so repeated calls
    // give the same view.
    return rootView;
  }

  @NonNull
  public static LytLandingNewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false means the inflated root gets no layout params from a
    // container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LytLandingNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout's own root rather than the parent, which
    // bind needs so it can cast it to DrawerLayout. A non-null parent is still used to generate
    // the root's layout params.
    View root = inflater.inflate(R.layout.lyt_landing_new, parent, false);
    // Attaching is done by hand after inflation, so attachToParent true requires a non-null
    // parent, because parent.addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the inflated lyt_landing_new root, or a view with the same child ids whose
   * root is a DrawerLayout, because children are searched beneath it and the root itself is cast.
   */
  @NonNull
  public static LytLandingNewBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first required view that is missing.
    int id;
    // Each lookup writes id before searching, so a break always leaves id holding the view that
    // failed. For example, if only btnCompressNow is absent, the first check passes, then id
    // becomes R.id.btnCompressNow, the lookup returns null, and the code after this block reports
    // that name.
    missingId: {
      id = R.id.ad_choices_container_load;
      // findChildViewById returns null when no descendant of rootView carries the id, and that
      // null is the only thing that triggers a break.
      LinearLayout adChoicesContainerLoad = ViewBindings.findChildViewById(rootView, id);
      if (adChoicesContainerLoad == null) {
        break missingId;
      }

      id = R.id.btnCompressNow;
      FloatingActionButton btnCompressNow = ViewBindings.findChildViewById(rootView, id);
      if (btnCompressNow == null) {
        break missingId;
      }

      id = R.id.cvLandingCompressNow;
      MaterialCardView cvLandingCompressNow = ViewBindings.findChildViewById(rootView, id);
      if (cvLandingCompressNow == null) {
        break missingId;
      }

      id = R.id.cvLandingCompressedFiles;
      MaterialCardView cvLandingCompressedFiles = ViewBindings.findChildViewById(rootView, id);
      if (cvLandingCompressedFiles == null) {
        break missingId;
      }

      id = R.id.cvLandingExtractedFiles;
      MaterialCardView cvLandingExtractedFiles = ViewBindings.findChildViewById(rootView, id);
      if (cvLandingExtractedFiles == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivLandingCompressedFolder;
      ShapeableImageView ivLandingCompressedFolder = ViewBindings.findChildViewById(rootView, id);
      if (ivLandingCompressedFolder == null) {
        break missingId;
      }

      id = R.id.ivLandingExtractedFolder;
      ShapeableImageView ivLandingExtractedFolder = ViewBindings.findChildViewById(rootView, id);
      if (ivLandingExtractedFolder == null) {
        break missingId;
      }

      id = R.id.ivLandingIllustration;
      ShapeableImageView ivLandingIllustration = ViewBindings.findChildViewById(rootView, id);
      if (ivLandingIllustration == null) {
        break missingId;
      }

      id = R.id.ivPremiumNoAds;
      ShapeableImageView ivPremiumNoAds = ViewBindings.findChildViewById(rootView, id);
      if (ivPremiumNoAds == null) {
        break missingId;
      }

      id = R.id.ivPremiumSubs;
      ShapeableImageView ivPremiumSubs = ViewBindings.findChildViewById(rootView, id);
      if (ivPremiumSubs == null) {
        break missingId;
      }

      id = R.id.layoutAdNativeMain;
      FrameLayout layoutAdNativeMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdNativeMain == null) {
        break missingId;
      }

      id = R.id.native_ad_icon_load;
      ImageView nativeAdIconLoad = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdIconLoad == null) {
        break missingId;
      }

      id = R.id.native_ad_sponsored_label_load;
      TextView nativeAdSponsoredLabelLoad = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdSponsoredLabelLoad == null) {
        break missingId;
      }

      id = R.id.native_ad_title;
      TextView nativeAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdTitle == null) {
        break missingId;
      }

      id = R.id.nvSideMenu;
      NavigationView nvSideMenu = ViewBindings.findChildViewById(rootView, id);
      if (nvSideMenu == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.shimmerContainerNativeMain;
      ShimmerFrameLayout shimmerContainerNativeMain = ViewBindings.findChildViewById(rootView, id);
      if (shimmerContainerNativeMain == null) {
        break missingId;
      }

      // The root is cast without any id lookup, so a root that is not a DrawerLayout fails here
      // with ClassCastException rather than the missing-view exception. That happens only after
      // every earlier lookup has succeeded.
      DrawerLayout sideDrawer = (DrawerLayout) rootView;

      id = R.id.toolbarLanding;
      MaterialToolbar toolbarLanding = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLanding == null) {
        break missingId;
      }

      id = R.id.tvCompressedFilesTitle;
      MaterialTextView tvCompressedFilesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCompressedFilesTitle == null) {
        break missingId;
      }

      id = R.id.tvExtractedFilesTitle;
      MaterialTextView tvExtractedFilesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExtractedFilesTitle == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // This is the last required lookup; its id was set just above, so a miss here reports
      // viewDividerLand.
      id = R.id.viewDividerLand;
      View viewDividerLand = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerLand == null) {
        break missingId;
      }

      // This line is reached only when all required lookups returned non-null, so every @NonNull
      // field receives a real view. The root is cast again here, giving the same object as
      // sideDrawer.
      return new LytLandingNewBinding((DrawerLayout) rootView, adChoicesContainerLoad,
          btnCompressNow, cvLandingCompressNow, cvLandingCompressedFiles,
          cvLandingExtractedFiles, guideline, ivLandingCompressedFolder, ivLandingExtractedFolder,
          ivLandingIllustration, ivPremiumNoAds, ivPremiumSubs, layoutAdNativeMain,
          nativeAdIconLoad, nativeAdSponsoredLabelLoad, nativeAdTitle, nvSideMenu, scrollView,
          shimmerContainerNativeMain, sideDrawer, toolbarLanding, tvCompressedFilesTitle,
          tvExtractedFilesTitle, tvHeader, viewDividerLand);
    }
    // getResourceName turns the numeric id left by the break into its full package:type/name form
    // for the message. If the id is unknown to these resources, it throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, so callers never receive a
    // partly bound instance and the message names exactly one missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
