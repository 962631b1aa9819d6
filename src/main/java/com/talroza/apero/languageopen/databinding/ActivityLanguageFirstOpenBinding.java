/*
 * Exposes the named views of activity_language_first_open as final fields and offers the ways to
 * obtain them. Each inflate overload ends in ViewDataBinding.inflateInternal with this layout's
 * id, and bind wraps a view that was already inflated from it. The overloads without a component
 * pass DataBindingUtil's default component, so each pair differs only in whether the caller may
 * supply one.
 */
package com.talroza.apero.languageopen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talroza.apero.languageopen.R;

/**
 * Holds the named views of activity_language_first_open; ctlParent is the layout's root.
 */
public abstract class ActivityLanguageFirstOpenBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ctlParent;

  @NonNull
  public final ConstraintLayout ctlToolbar;

  @NonNull
  public final FrameLayout layoutAdNative;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView tvtDone;

  @NonNull
  public final TextView txtTitleLanguage;

  /**
   * The view references are fixed here once and for all. _localFieldCount tells the base class how
   * many observable fields it tracks.
   */
  protected ActivityLanguageFirstOpenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout ctlParent, ConstraintLayout ctlToolbar,
      FrameLayout layoutAdNative, RecyclerView recyclerView, ImageView tvtDone,
      TextView txtTitleLanguage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctlParent = ctlParent;
    this.ctlToolbar = ctlToolbar;
    this.layoutAdNative = layoutAdNative;
    this.recyclerView = recyclerView;
    this.tvtDone = tvtDone;
    this.txtTitleLanguage = txtTitleLanguage;
  }

  @NonNull
  public static ActivityLanguageFirstOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLanguageFirstOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is cast to this class, so whatever binding the lookup returns for this layout id
    // must be one.
    return (ActivityLanguageFirstOpenBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_language_first_open, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLanguageFirstOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLanguageFirstOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the returned root itself,
    // for example with setContentView.
    return (ActivityLanguageFirstOpenBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_language_first_open, null, false, component);
  }

  public static ActivityLanguageFirstOpenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLanguageFirstOpenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from activity_language_first_open, because the lookup is
    // keyed by that layout id.
    return (ActivityLanguageFirstOpenBinding)bind(component, view, R.layout.activity_language_first_open);
  }
}
