/*
 * Receives broadcasts and tells a listener whether the device currently has a cellular or Wi-Fi
 * network. onReceive ignores the intent's content and rechecks the state each time through
 * isInternetConnected. That method is static, so callers can also use it directly without a
 * receiver.
 */
package hsa.free.files.compressor.unarchiver.helper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

public class ConnectionReceiver extends BroadcastReceiver {

    private ConnectionListener connectionListener;

    String TAG  = "ConnectivityReceiver";

    public ConnectionReceiver() {
        super();
    }

    public void setConnectivityStatesListener(ConnectionListener connectivityStatesListener) {
        connectionListener = connectivityStatesListener;
    }


    @Override
    public void onReceive(Context context, Intent intent) {
        // With no listener set, broadcasts are dropped silently.
        if (connectionListener != null)
            connectionListener.onConnectionChange(isInternetConnected(context));
    }

    public static boolean isInternetConnected(Context context) {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        boolean isInternetAvailable = false;
        Network activeNetwork = connectivityManager.getActiveNetwork();
        if (activeNetwork != null) {
            NetworkCapabilities networkCapabilities =
                    connectivityManager.getNetworkCapabilities(activeNetwork);
            // Only cellular and Wi-Fi transports count; for example, an active network whose only
            // transport is Ethernet reports false, as does one with null capabilities.
            isInternetAvailable = networkCapabilities != null && (
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI));
        }
        return isInternetAvailable;
    }

    public interface ConnectionListener {
        void onConnectionChange(boolean isNetConnected);
    }

}
