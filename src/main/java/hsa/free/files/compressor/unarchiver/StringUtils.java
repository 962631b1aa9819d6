package hsa.free.files.compressor.unarchiver;

import android.content.Context;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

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
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        Network network = cm.getActiveNetwork();
        if (network == null) {
            return false;
        }
        NetworkCapabilities capabilities = cm.getNetworkCapabilities(network);
        return capabilities != null && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI));
    }
}
