/*
 * Exposes the three named views of item_language_first_open_app. LanguageFirstOpenAdapter inflates
 * one per row holder through the three-argument inflate with attachToRoot false, because the
 * RecyclerView attaches rows itself. The adapter then sets the flag, the name and the tick on
 * these fields. Every inflate and bind overload ends in a lookup keyed by this layout's id.
 */
package com.talroza.apero.languageopen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talroza.apero.languageopen.R;

/**
 * Holds the named views of item_language_first_open_app, one row of the language list.
 */
public abstract class ItemLanguageFirstOpenAppBinding extends ViewDataBinding {
  /**
   * The adapter swaps this image between the checked and unchecked icons, following each
   * Language's choose flag.
   */
  @NonNull
  public final ImageView imgChooseLanguage;

  /**
   * Set from Language.flag, a drawable id.
   */
  @NonNull
  public final ImageView imgIconLanguage;

  /**
   * Set from Language.name.
   */
  @NonNull
  public final TextView txtNameLanguage;

  protected ItemLanguageFirstOpenAppBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgChooseLanguage, ImageView imgIconLanguage,
      TextView txtNameLanguage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgChooseLanguage = imgChooseLanguage;
    this.imgIconLanguage = imgIconLanguage;
    this.txtNameLanguage = txtNameLanguage;
  }

  @NonNull
  public static ItemLanguageFirstOpenAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLanguageFirstOpenAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the parent lets the row's layout parameters resolve against the list. The adapter
    // relies on this when it passes the RecyclerView here.
    return (ItemLanguageFirstOpenAppBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_language_first_open_app, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLanguageFirstOpenAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLanguageFirstOpenAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemLanguageFirstOpenAppBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_language_first_open_app, null, false, component);
  }

  public static ItemLanguageFirstOpenAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLanguageFirstOpenAppBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from item_language_first_open_app, since the cast assumes the lookup for
    // that id yields this class.
    return (ItemLanguageFirstOpenAppBinding)bind(component, view, R.layout.item_language_first_open_app);
  }
}
