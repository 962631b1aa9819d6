package com.talroza.apero.languageopen;

public final class R {
  private R() {}

  public static final class attr {
    public static final int backgroundColor = 2130968686;

    public static final int backgroundToolbarColor = 2130968696;

    public static final int iconColor = 2130969162;

    public static final int strokeColor = 2130969711;

    public static final int textColor = 2130969807;

    private attr() {}
  }

  public static final class color {
    public static final int colorDarkMode = 2131099736;

    public static final int colorLightMode = 2131099738;

    public static final int colorTitle = 2131099741;

    public static final int gntBlack = 2131099821;

    public static final int lightTransparent = 2131099841;

    public static final int white = 2131100488;

    private color() {}
  }

  public static final class drawable {
    public static final int bg_border_10dp = 2131231020;

    public static final int bg_native_ads = 2131231022;

    public static final int border_radius_ad = 2131231061;

    public static final int ic_check_language = 2131231152;

    public static final int ic_check_white = 2131231153;

    public static final int ic_checked = 2131231155;

    public static final int ic_language_cn = 2131231208;

    public static final int ic_language_de = 2131231209;

    public static final int ic_language_en = 2131231210;

    public static final int ic_language_es = 2131231211;

    public static final int ic_language_fr = 2131231212;

    public static final int ic_language_hi = 2131231213;

    public static final int ic_language_indo = 2131231214;

    public static final int ic_language_ita = 2131231215;

    public static final int ic_language_ja = 2131231216;

    public static final int ic_language_ko = 2131231217;

    public static final int ic_language_ma = 2131231218;

    public static final int ic_language_nl = 2131231219;

    public static final int ic_language_phi = 2131231220;

    public static final int ic_language_pt = 2131231221;

    public static final int ic_language_ru = 2131231222;

    public static final int selector_btn_native_language = 2131231529;

    public static final int shape_bg_parent = 2131231536;

    public static final int shape_bg_toolbar = 2131231537;

    private drawable() {}
  }

  public static final class id {
    public static final int ad_app_icon = 2131361882;

    public static final int ad_body = 2131361883;

    public static final int ad_call_to_action = 2131361884;

    public static final int ad_choices_container_load = 2131361886;

    public static final int ad_headline = 2131361889;

    public static final int ad_media = 2131361890;

    public static final int ctlParent = 2131362159;

    public static final int ctlToolbar = 2131362160;

    public static final int imgChooseLanguage = 2131362322;

    public static final int imgIconLanguage = 2131362325;

    public static final int layoutAdNative = 2131362421;

    public static final int linearLayout3 = 2131362441;

    public static final int linearLayout4 = 2131362442;

    public static final int native_ad_icon_load = 2131362681;

    public static final int native_ad_sponsored_label_load = 2131362685;

    public static final int native_ad_title = 2131362686;

    public static final int recyclerView = 2131362770;

    public static final int rootView = 2131362787;

    public static final int shimmerContainerNative = 2131362823;

    public static final int textView4 = 2131362920;

    public static final int tvtDone = 2131363352;

    public static final int txtNameLanguage = 2131363357;

    public static final int txtTitleLanguage = 2131363361;

    private id() {}
  }

  public static final class layout {
    public static final int activity_language_first_open = 2131558431;

    public static final int custom_native_ads_language_first = 2131558502;

    public static final int item_language_first_open_app = 2131558536;

    public static final int layout_loading_ads_native = 2131558539;

    public static final int view_native_ads_language_first = 2131558818;

    private layout() {}
  }

  public static final class string {
    public static final int language_china = 2131951959;

    public static final int language_english = 2131951960;

    public static final int language_filipina = 2131951961;

    public static final int language_french = 2131951962;

    public static final int language_hindi = 2131951963;

    public static final int language_indo = 2131951964;

    public static final int language_italia = 2131951965;

    public static final int language_japan = 2131951966;

    public static final int language_korean = 2131951967;

    public static final int language_malaysia = 2131951968;

    public static final int language_nederlands = 2131951969;

    public static final int language_portuguese = 2131951970;

    public static final int language_rusian = 2131951971;

    public static final int language_spanish = 2131951972;

    private string() {}
  }

  public static final class style {
    public static final int DarkTheme = 2132017476;

    public static final int LightTheme = 2132017480;

    private style() {}
  }
}
