package hsa.free.files.compressor.unarchiver.activities;

import android.content.Context;
import android.net.ConnectivityManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import hsa.free.files.compressor.unarchiver.app.MyZipUnzipApp;
import com.google.android.gms.common.GoogleApiAvailabilityLight;

@RunWith(RobolectricTestRunner.class)
public class PremiumProbeTest {
    @Test
    public void probe() {
        Context c = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = c.getSystemService(ConnectivityManager.class);
        System.out.println("PROBE net=" + cm.getActiveNetwork() + " caps=" + cm.getNetworkCapabilities(cm.getActiveNetwork()));
        System.out.println("PROBE connected=" + MyZipUnzipApp.isNetworkConnected(c));
        System.out.println("PROBE gms=" + GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(c));
    }
}
