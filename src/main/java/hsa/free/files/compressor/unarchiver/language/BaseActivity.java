/*
 * Base class that wraps its context in the stored locale before any resource is read. It keeps a
 * hasNetworkConnection flag that starts from NetworkUtil.isOnline in onCreate and then follows
 * connectivity broadcasts. Those broadcasts come from a ConnectionReceiver registered in onStart
 * and unregistered in onStop, so updates arrive only while the activity is started. It also offers
 * a storage-permission check, a polling network check, and a shared launcher whose result
 * re-enables app-open resume when remote config allows it.
 */
package hsa.free.files.compressor.unarchiver.language;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import com.ads.control.admob.AppOpenManager;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import hsa.free.files.compressor.unarchiver.Preferences;
import hsa.free.files.compressor.unarchiver.StringUtils;
import hsa.free.files.compressor.unarchiver.activities.FullScreenActivity;
import hsa.free.files.compressor.unarchiver.helper.ConfigParam;
import hsa.free.files.compressor.unarchiver.helper.ConnectionReceiver;
import hsa.free.files.compressor.unarchiver.helper.NetworkUtil;

public class BaseActivity extends FullScreenActivity {


    private static final String TAG = "BaseActivity";
    /**
     * Starts true, is overwritten in onCreate by NetworkUtil.isOnline, and then by each broadcast
     * the receiver delivers while started; subclasses read it directly rather than through a
     * getter.
     */
    public boolean hasNetworkConnection = true;
    Preferences preferences;
    private ConnectionReceiver connectionReceiver;


    /**
     * True when any one of the three remote-config flags is on; FirebaseRemoteConfig.getBoolean
     * gives false for a key with no value, so with all three unset the result is false.
     */
    public boolean hasOpenResumeEnabled() {
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        return remoteConfig.getBoolean(ConfigParam.IS_OPEN_RESUME_H.getKey()) || remoteConfig.getBoolean(ConfigParam.IS_OPEN_RESUME_M.getKey()) || remoteConfig.getBoolean(ConfigParam.IS_OPEN_RESUME_N.getKey());
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        preferences = new Preferences(this);


        hasNetworkConnection = NetworkUtil.isOnline();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // A fresh receiver is built on each start and dropped in onStop, so every registration is
        // paired with one unregistration across start/stop cycles.
        connectionReceiver = new ConnectionReceiver();
        registerReceiver(connectionReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

        // The lambda parameter shadows the field of the same name, which is why the assignment
        // below needs the explicit this.
        connectionReceiver.setConnectivityStatesListener(hasNetworkConnection -> {
            Log.d(TAG, "onReceive: Has Connection " + hasNetworkConnection);
            this.hasNetworkConnection = hasNetworkConnection;
        });

    }

    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // The locale must be applied here, before the activity reads any resources; every later
        // getString and layout inflation uses the wrapped context.
        super.attachBaseContext(StringUtils.setLocale(newBase));

    }

    public boolean hasStoragePermissions() {

        // From Android 11 (API 30) the test is all-files access, granted through system settings;
        // below that it is the runtime READ_EXTERNAL_STORAGE grant.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return Environment.isExternalStorageManager();
        } else {

            return ContextCompat.checkSelfPermission(this.getBaseContext(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;

        }

    }



    /**
     * Unlike the broadcast-fed field, this polls the system at call time. It returns true if at
     * least one network of type WIFI or MOBILE is connected or connecting; for example, Wi-Fi off
     * and mobile connecting gives true. Other types, such as ethernet, are not counted.
     */
    public boolean haveNetworkConnection() {
        boolean haveConnectedWifi = false;
        boolean haveConnectedMobile = false;
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo[] netInfo = cm.getAllNetworkInfo();
        for (NetworkInfo ni : netInfo) {
            if (ni.getTypeName().equalsIgnoreCase("WIFI"))
                if (ni.isConnectedOrConnecting())
                    haveConnectedWifi = true;
            if (ni.getTypeName().equalsIgnoreCase("MOBILE"))
                if (ni.isConnectedOrConnecting())
                    haveConnectedMobile = true;
        }
        return haveConnectedWifi || haveConnectedMobile;
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * Registered in a field initializer so that it exists before the activity is started, as
     * registerForActivityResult requires. The returned result is ignored; the only effect is
     * re-enabling app-open resume ads when hasOpenResumeEnabled is true.
     */
    public ActivityResultLauncher<Intent> myFeedBackLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    Log.e(TAG, "onActivityResult: feedback launcher general ");
                    if (hasOpenResumeEnabled()) {
                        AppOpenManager.getInstance().enableAppResume();
                    }
                }

            });

    @Override
    protected void onStop() {
        super.onStop();
        try {
            if (connectionReceiver != null) {
                // The listener is cleared before unregistering. Any exception is swallowed, such
                // as the IllegalArgumentException from unregistering a receiver that is not
                // registered, so onStop always completes.
                connectionReceiver.setConnectivityStatesListener(null);
                unregisterReceiver(connectionReceiver);
            }
        } catch (Exception e) {

        }
    }
}
