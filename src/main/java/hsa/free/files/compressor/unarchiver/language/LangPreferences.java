package hsa.free.files.compressor.unarchiver.language;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The chosen language: its code (LANG_VALUE, "en" until one is stored) and whether the user has
 * chosen one yet (LANG_SELECT, false on a fresh install).
 */
public class LangPreferences {

    public final String LANG_VALUE = "LANG_VALUE";
    public final String LANG_SELECT = "LANG_SELECT";

    private final SharedPreferences prefs;

    public LangPreferences(Context context) {
        prefs = context.getSharedPreferences("lang_prefs", Context.MODE_PRIVATE);
    }

    public boolean GetValue(String key) {
        return prefs.getBoolean(key, false);
    }

    public void SetValue(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public String GetValueStringlang(String key) {
        return prefs.getString(key, "en");
    }

    public void SetValueStringLang(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }
}
