/*
 * Turns a layout resource id plus an inflated view into the generated binding class for that
 * layout. getDataBinder first maps the resource id to a local code 1–3 through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the root view's tag is exactly the
 * "layout/<name>_0" string before it constructs the matching binding. getLayoutId goes the other
 * way, from tag to resource id, through InnerLayoutIdLookup. convertBrIdToString resolves binding
 * ids to names, and collectDependencies adds the base adapters mapper.
 */
package com.talroza.apero.languageopen;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talroza.apero.languageopen.databinding.ActivityLanguageFirstOpenBindingImpl;
import com.talroza.apero.languageopen.databinding.ItemLanguageFirstOpenAppBindingImpl;
import com.talroza.apero.languageopen.databinding.LayoutLoadingAdsNativeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYLANGUAGEFIRSTOPEN = 1;

  private static final int LAYOUT_ITEMLANGUAGEFIRSTOPENAPP = 2;

  private static final int LAYOUT_LAYOUTLOADINGADSNATIVE = 3;

  /**
   * SparseIntArray.get returns 0 for an unregistered key, so 0 serves as the "not one of these
   * three layouts" marker and no real code may use it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_language_first_open, LAYOUT_ACTIVITYLANGUAGEFIRSTOPEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_language_first_open_app, LAYOUT_ITEMLANGUAGEFIRSTOPENAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_loading_ads_native, LAYOUT_LAYOUTLOADINGADSNATIVE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A resource id from outside this module maps to 0, skips the tag check and returns null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYLANGUAGEFIRSTOPEN: {
          // A known layout whose tag differs even slightly throws here instead of returning null.
          if ("layout/activity_language_first_open_0".equals(tag)) {
            return new ActivityLanguageFirstOpenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_language_first_open is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLANGUAGEFIRSTOPENAPP: {
          if ("layout/item_language_first_open_app_0".equals(tag)) {
            return new ItemLanguageFirstOpenAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_language_first_open_app is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLOADINGADSNATIVE: {
          if ("layout/layout_loading_ads_native_0".equals(tag)) {
            return new LayoutLoadingAdsNativeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_loading_ads_native is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returns early so views[0] is never read on an empty or null array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // None of the three layouts has a case here, so even a tagged, known layout yields null from
      // the array form.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // For example, "layout/item_language_first_open_app_0" gives
    // R.layout.item_language_first_open_app; an unknown tag gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 ("_all") is registered, so any other id gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The single dependency is the base adapters mapper, which sizes the list at 1.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * These nested holders fill their maps during class initialisation, on first access.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/activity_language_first_open_0", com.talroza.apero.languageopen.R.layout.activity_language_first_open);
      sKeys.put("layout/item_language_first_open_app_0", com.talroza.apero.languageopen.R.layout.item_language_first_open_app);
      sKeys.put("layout/layout_loading_ads_native_0", com.talroza.apero.languageopen.R.layout.layout_loading_ads_native);
    }
  }
}
