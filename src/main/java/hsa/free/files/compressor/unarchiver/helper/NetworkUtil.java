package hsa.free.files.compressor.unarchiver.helper;

import android.content.Context;

import hsa.free.files.compressor.unarchiver.app.MyZipUnzipApp;

/**
 * Connectivity check for code without a context at hand; initNetwork must run first (the
 * Application does it).
 */
public class NetworkUtil {

    private static Context appContext;

    public static void initNetwork(Context context) {
        appContext = context.getApplicationContext();
    }

    public static boolean isOnline() {
        return MyZipUnzipApp.isNetworkConnected(appContext);
    }
}
