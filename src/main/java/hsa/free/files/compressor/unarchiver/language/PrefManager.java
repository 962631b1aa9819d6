package hsa.free.files.compressor.unarchiver.language;

import android.content.Context;
import android.content.SharedPreferences;

import hsa.free.files.compressor.unarchiver.Preferences;

/**
 * Where a screen was opened from (home, the file-type screen) and the language acceptance. The
 * purchased state is the one the billing code stores: NO_ADS cleared means purchased.
 */
public class PrefManager {

    private static final String FROM_MAIN = "fromMain";
    private static final String FROM_LN = "fromLN";
    private static final String ACCEPT_LANGUAGE = "acceptLanguage";

    private final SharedPreferences prefs;
    private final Preferences preferences;

    public PrefManager(Context context) {
        prefs = context.getSharedPreferences("pref_manager", Context.MODE_PRIVATE);
        preferences = new Preferences(context);
    }

    public boolean isFromMain() {
        return prefs.getBoolean(FROM_MAIN, false);
    }

    public void setFromMain(boolean fromMain) {
        prefs.edit().putBoolean(FROM_MAIN, fromMain).apply();
    }

    public void setFromLN(boolean fromLN) {
        prefs.edit().putBoolean(FROM_LN, fromLN).apply();
    }

    public void setAcceptLanguage(boolean accepted) {
        prefs.edit().putBoolean(ACCEPT_LANGUAGE, accepted).apply();
    }

    public boolean isPurchased() {
        return !preferences.GetValue(preferences.NO_ADS);
    }
}
