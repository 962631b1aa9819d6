package hsa.free.files.compressor.unarchiver;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored flags. GetValue defaults to true: a fresh install owns nothing (NO_ADS) and has
 * not yet passed the ad-free consent (introSeen). introDisplayed has its own getter because it
 * defaults to false: a fresh install has not accepted the policy at the end of the intro.
 */
public class Preferences {

    public final String NO_ADS = "NO_ADS";
    public final String introDisplayed = "introDisplayed";
    public final String introSeen = "introSeen";
    public final String policyAccepted = "policyAccepted";
    public final String storage = "storage";

    private final SharedPreferences prefs;

    public Preferences(Context context) {
        prefs = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
    }

    public boolean GetValue(String key) {
        return prefs.getBoolean(key, true);
    }

    public void SetValue(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public boolean getValIntroDisplayed(String key) {
        return prefs.getBoolean(key, false);
    }

    public void setValueIntroDisplayed(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }
}
