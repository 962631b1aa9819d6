/*
 * Holds typed references to the views of the lyt_language_new layout: a language RecyclerView, a
 * continue button, a toolbar title, and a native-ad area with a shimmer placeholder. Callers get
 * an instance from inflate, which inflates the layout and passes the root to bind, or they call
 * bind directly on a view that is already inflated. bind looks up nine ids in a fixed order and
 * throws on the first one it cannot find, so every public field of a returned instance is
 * non-null. getRoot hands back the ConstraintLayout root for the screen to display.
 */
package hsa.free.files.compressor.unarchiver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import hsa.free.files.compressor.unarchiver.R;

public final class LytLanguageNewBinding implements ViewBinding {
  /**
   * The root is private and reachable only through getRoot, which is the single accessor the
   * ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout adChoicesContainerLoad;

  @NonNull
  public final MaterialButton btnContLanguage;

  @NonNull
  public final FrameLayout layoutAdNativeLang;

  @NonNull
  public final ImageView nativeAdIconLoad;

  @NonNull
  public final TextView nativeAdSponsoredLabelLoad;

  @NonNull
  public final TextView nativeAdTitle;

  @NonNull
  public final RecyclerView rvLanguages;

  @NonNull
  public final ShimmerFrameLayout shimmerContainerNative;

  @NonNull
  public final MaterialTextView tvLangToolbar;

  /**
   * The constructor is private, so instances come only from bind, which has already null-checked
   * every argument.
   */
  private LytLanguageNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout adChoicesContainerLoad, @NonNull MaterialButton btnContLanguage,
      @NonNull FrameLayout layoutAdNativeLang, @NonNull ImageView nativeAdIconLoad,
      @NonNull TextView nativeAdSponsoredLabelLoad, @NonNull TextView nativeAdTitle,
      @NonNull RecyclerView rvLanguages, @NonNull ShimmerFrameLayout shimmerContainerNative,
      @NonNull MaterialTextView tvLangToolbar) {
    this.rootView = rootView;
    this.adChoicesContainerLoad = adChoicesContainerLoad;
    this.btnContLanguage = btnContLanguage;
    this.layoutAdNativeLang = layoutAdNativeLang;
    this.nativeAdIconLoad = nativeAdIconLoad;
    this.nativeAdSponsoredLabelLoad = nativeAdSponsoredLabelLoad;
    this.nativeAdTitle = nativeAdTitle;
    this.rvLanguages = rvLanguages;
    this.shimmerContainerNative = shimmerContainerNative;
    this.tvLangToolbar = tvLangToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LytLanguageNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is not
    // attached; the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LytLanguageNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // while still returning the layout's own root rather than parent, which is the view bind
    // needs.
    View root = inflater.inflate(R.layout.lyt_language_new, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LytLanguageNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a break leaves id holding the first view that
    // was not found, and the views after it are never looked up.
    missingId: {
      id = R.id.ad_choices_container_load;
      LinearLayout adChoicesContainerLoad = ViewBindings.findChildViewById(rootView, id);
      if (adChoicesContainerLoad == null) {
        break missingId;
      }

      id = R.id.btnContLanguage;
      MaterialButton btnContLanguage = ViewBindings.findChildViewById(rootView, id);
      if (btnContLanguage == null) {
        break missingId;
      }

      id = R.id.layoutAdNativeLang;
      FrameLayout layoutAdNativeLang = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdNativeLang == null) {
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

      id = R.id.rvLanguages;
      RecyclerView rvLanguages = ViewBindings.findChildViewById(rootView, id);
      if (rvLanguages == null) {
        break missingId;
      }

      id = R.id.shimmerContainerNative;
      ShimmerFrameLayout shimmerContainerNative = ViewBindings.findChildViewById(rootView, id);
      if (shimmerContainerNative == null) {
        break missingId;
      }

      id = R.id.tvLangToolbar;
      MaterialTextView tvLangToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvLangToolbar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; passing a view of any other
      // type to bind throws ClassCastException here.
      return new LytLanguageNewBinding((ConstraintLayout) rootView, adChoicesContainerLoad,
          btnContLanguage, layoutAdNativeLang, nativeAdIconLoad, nativeAdSponsoredLabelLoad,
          nativeAdTitle, rvLanguages, shimmerContainerNative, tvLangToolbar);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name, so a missing rvLanguages produces a message ending in id/rvLanguages.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
