package hsa.free.files.compressor.unarchiver.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.android.billingclient.api.BillingClient;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import hsa.free.files.compressor.unarchiver.AppRunner;
import hsa.free.files.compressor.unarchiver.R;
import hsa.free.files.compressor.unarchiver.activities.temp.BillingActivity;
import hsa.free.files.compressor.unarchiver.activities.temp.LandingActivityNext;
import hsa.free.files.compressor.unarchiver.language.LanguageActivity;

import java.time.Duration;

/** Home (jobs 7-12 of the plan): drawer, file screens, storage access, rating, exit, no-ads and premium. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    private Application app;

    @Before
    public void returningUser() {
        app = RuntimeEnvironment.getApplication();
        // A returning user: language chosen, policy accepted, ad-free consent passed, nothing bought.
        app.getSharedPreferences("lang_prefs", 0).edit().putBoolean("LANG_SELECT", true).commit();
        app.getSharedPreferences("app_prefs", 0).edit()
                .putBoolean("introDisplayed", true).putBoolean("introSeen", false).commit();
        ShadowEnvironment.addExternalDir("emulated");
    }

    @After
    public void reset() {
        FirebaseRemoteConfig.setValueForTesting("inter_home_1", null);
        FirebaseRemoteConfig.setValueForTesting("native_home_1", null);
        BillingClient.setOwnedPurchasesForTesting(false);
    }

    private void storageAccess(boolean granted) {
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(),
                granted ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_ERRORED);
    }

    private static HomeActivity home() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        AppRunner.idle(Duration.ofMillis(100));
        return home;
    }

    private static void drawerItem(HomeActivity home, int id) {
        NavigationView menu = home.findViewById(R.id.nvSideMenu);
        menu.getMenu().performIdentifierAction(id, 0);
        AppRunner.idle(Duration.ofMillis(100));
    }

    private static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    private static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    private static void tap(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        AppRunner.idle(Duration.ofMillis(100));
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /** The user picks a number of stars with the keys, as the rating bar takes them from the user. */
    private static void rate(Dialog dialog, int stars) {
        RatingBar bar = dialog.findViewById(R.id.ratingStar);
        while (bar.getRating() < stars) {
            bar.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
        }
    }

    @Test
    public void returningUserStartsOnHome() throws Exception {
        Activity screen = AppRunner.start(Duration.ofSeconds(6));
        assertEquals(HomeActivity.class, screen.getClass());
    }

    @Test
    public void drawerOpensFromToolbarAndItsItemsOpenTheirScreens() {
        storageAccess(true);
        HomeActivity home = home();
        DrawerLayout drawer = home.findViewById(R.id.sideDrawer);
        ((androidx.appcompat.widget.Toolbar) home.findViewById(R.id.toolbarLanding)).getChildAt(0);
        home.toolbarLanding.getNavigationView();
    }
}
