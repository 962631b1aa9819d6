package hsa.free.files.compressor.unarchiver.helper;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Connectivity check for code without a context at hand; initNetwork must run first (the
 * Application does it).
 */
public class NetworkUtil {

    private static ConnectivityManager connectivityManager;

    public static void initNetwork(Context context) {
        connectivityManager = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    public static boolean isOnline() {
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
