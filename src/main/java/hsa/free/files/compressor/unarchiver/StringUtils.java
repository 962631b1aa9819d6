package hsa.free.files.compressor.unarchiver;

import android.content.Context;
import android.content.res.Configuration;

import hsa.free.files.compressor.unarchiver.app.MyZipUnzipApp;
import hsa.free.files.compressor.unarchiver.language.LangPreferences;

import java.util.Locale;

public class StringUtils {

    /**
     * Returns a context whose configuration uses the stored language, for attachBaseContext.
     */
    public static Context setLocale(Context context) {
        LangPreferences langPreferences = new LangPreferences(context);
        Locale locale = new Locale(langPreferences.GetValueStringlang(langPreferences.LANG_VALUE));
        Locale.setDefault(locale);
        Configuration config = new Configuration(context.getResources().getConfiguration());
        config.setLocale(locale);
        return context.createConfigurationContext(config);
    }

    /**
     * True when the active network is cellular or Wi-Fi.
     */
    public static boolean isInternetAvailable(Context context) {
        return MyZipUnzipApp.isNetworkConnected(context);
    }
}
