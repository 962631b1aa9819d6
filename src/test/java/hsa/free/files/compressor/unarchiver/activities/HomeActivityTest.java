/*
 * Robolectric tests for the home screen: its drawer, cards, storage-access dialog and settings
 * round trip, the rating dialog, the exit dialog, and the no-ads and premium icons. Each test
 * starts from the returning-user preferences written in @Before. It may then set the storage
 * app-op, remote config keys or installed handlers, and builds Home through home() or AppRunner.
 * It drives the screen with clicks, menu actions, key presses and dialog taps, and reads the
 * outcome from the next started intent, the latest dialog and the latest toast.
 */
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
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.google.firebase.remoteconfig.RemoteConfigForTesting;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import hsa.free.files.compressor.unarchiver.AppRunner;
import hsa.free.files.compressor.unarchiver.R;
import hsa.free.files.compressor.unarchiver.activities.temp.BillingActivity;
import hsa.free.files.compressor.unarchiver.activities.temp.LandingActivityNext;
import hsa.free.files.compressor.unarchiver.language.LanguageActivity;

import java.time.Duration;
import java.util.ArrayList;

/** Home: drawer, file screens, storage access, rating, exit, no-ads and premium. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    /**
     * The application of the current test; Robolectric gives each test a fresh one, so preferences
     * written in one test never reach the next.
     */
    private Application app;

    /**
     * Runs before every test and writes the state that lets AppRunner.start land on Home, which
     * returningUserStartsOnHome checks.
     */
    @Before
    public void returningUser() {
        app = RuntimeEnvironment.getApplication();
        // A returning user: language chosen, policy accepted, ad-free consent passed, nothing bought.
        app.getSharedPreferences("lang_prefs", 0).edit().putBoolean("LANG_SELECT", true).commit();
        app.getSharedPreferences("app_prefs", 0).edit()
                .putBoolean("introDisplayed", true).putBoolean("introSeen", false).commit();
        // The all-files-access check asks about the first storage volume, which Android always has.
        ShadowEnvironment.addExternalDir("emulated");
    }

    /**
     * Clears the two remote config keys that some tests set; RemoteConfigForTesting is set through
     * static calls, so a value left here would reach later tests.
     */
    @After
    public void reset() {
        RemoteConfigForTesting.setValue("inter_home_1", null);
        RemoteConfigForTesting.setValue("native_home_1", null);
    }

    /** All-files access as the system's settings page sets it; without it, as on a fresh install. */
    private void storageAccess(boolean granted) {
        // The app-op is keyed by uid and package name, so both must match the app for the screen's
        // check to see the mode.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(),
                granted ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_DEFAULT);
    }

    /** Installs another app's activity that handles the action (and data scheme, when given). */
    private void handles(String action, String scheme) {
        // Each call builds a fresh filter with CATEGORY_DEFAULT, which implicit activity starts
        // need in order to match.
        IntentFilter filter = new IntentFilter(action);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        // A null scheme leaves the filter without data, so it matches only intents that carry no
        // URI, like the general all-files settings action.
        if (scheme != null) {
            filter.addDataScheme(scheme);
        }
        // The class name takes the action's hash, so two actions get two distinct components;
        // addActivityIfNotPresent keeps a repeat call for the same action from adding the activity
        // twice.
        ComponentName other = new ComponentName("org.example.other", "org.example.other.Handler" + action.hashCode());
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(other);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(other, filter);
    }

    /**
     * setup() runs create, start, resume and makes the window visible; the idle after it lets
     * dialogs and launches queued during start reach the test.
     */
    private static HomeActivity home() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        AppRunner.idle(Duration.ofMillis(100));
        return home;
    }

    /** Draws one frame of the window, as the screen does; the drawer's slide advances on drawing. */
    private static void frame(Activity activity) {
        // The bitmap takes the decor view's current size, so the window must already be laid out;
        // createBitmap rejects a zero width or height.
        View root = activity.getWindow().getDecorView();
        root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
        AppRunner.idle(Duration.ofMillis(100));
    }

    /**
     * performIdentifierAction runs the menu item as a tap would, reaching the NavigationView's
     * selection listener without touching the drawer's views.
     */
    private static void drawerItem(HomeActivity home, int id) {
        NavigationView menu = home.findViewById(R.id.nvSideMenu);
        menu.getMenu().performIdentifierAction(id, 0);
        AppRunner.idle(Duration.ofMillis(100));
    }

    /**
     * getNextStartedActivity removes the intent it returns, so successive calls walk the launches
     * in order and null means nothing started since the last call.
     */
    private static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * The most recently shown dialog from ShadowDialog, null when none has been shown in this
     * test.
     */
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
        // Key presses go through the bar's own key handling, so its change listener sees the
        // rating as coming from the user, unlike setRating from code.
        RatingBar bar = dialog.findViewById(R.id.ratingStar);
        // Presses stop once the rating reaches the wanted stars; the cap of ten ends the loop if
        // the bar never gets there, so the assertions after it fail instead of hanging.
        for (int i = 0; i < 10 && bar.getRating() < stars; i++) {
            bar.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
        }
    }

    @Test
    public void returningUserStartsOnHome() throws Exception {
        // AppRunner.start runs the app from its entry and returns the screen reached; with the
        // @Before flags that must be Home.
        Activity screen = AppRunner.start(Duration.ofSeconds(6));
        assertEquals(HomeActivity.class, screen.getClass());
    }

    @Test
    public void drawerOpensFromToolbarAndItsItemsOpenTheirScreens() throws Exception {
        // Access is granted first, so each drawer item below opens its screen directly instead of
        // the permission dialog.
        storageAccess(true);
        HomeActivity home = home();
        DrawerLayout drawer = home.findViewById(R.id.sideDrawer);
        ArrayList<View> nav = new ArrayList<>();
        // The toolbar's navigation button is found by its content description; get(0) fails the
        // test if no view carries that text.
        home.findViewById(R.id.toolbarLanding).findViewsWithText(nav, "Menu", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        nav.get(0).performClick();
        // The open animation needs time and a drawn frame before isDrawerOpen reports true.
        AppRunner.idle(Duration.ofSeconds(1));
        frame(home);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));

        // Each item is checked through the next started intent in turn, so a missing or extra
        // launch shifts every later assertion.
        drawerItem(home, R.id.navAllFiles);
        assertEquals(LandingActivityNext.class.getName(), next(home).getComponent().getClassName());
        drawerItem(home, R.id.navCompressedFiles);
        assertEquals(Compress_Files_activity.class.getName(), next(home).getComponent().getClassName());
        drawerItem(home, R.id.navExtractedFiles);
        Intent extracted = next(home);
        assertEquals(Extract_Files_activity.class.getName(), extracted.getComponent().getClassName());
        // The default 0 in getIntExtra makes a missing choice extra fail as a wrong value.
        assertEquals(4, extracted.getIntExtra("choice", 0));
        drawerItem(home, R.id.navInternalFiles);
        Intent internal = next(home);
        assertEquals(InternalFileActivity.class.getName(), internal.getComponent().getClassName());
        assertEquals(2, internal.getIntExtra("choice", 0));

        drawerItem(home, R.id.navShareApp);
        // Share is wrapped in a chooser; the real send intent rides in EXTRA_INTENT and must carry
        // the app's store listing text.
        Intent chooser = next(home);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)
                .contains("https://play.google.com/store/apps/details?id=hsa.free.files.compressor.unarchiver"));

        drawerItem(home, R.id.navPPolicy);
        Intent policy = next(home);
        assertEquals(PPolicyActivity.class.getName(), policy.getComponent().getClassName());
        // The policy screen is launched for real to check its Back: it must start Home and finish
        // itself.
        Activity policyScreen = AppRunner.launch(policy);
        policyScreen.onBackPressed();
        assertEquals(HomeActivity.class.getName(), next(policyScreen).getComponent().getClassName());
        assertTrue(policyScreen.isFinishing());

        drawerItem(home, R.id.navLanguage);
        Intent language = next(home);
        assertEquals(LanguageActivity.class.getName(), language.getComponent().getClassName());
        Activity languageScreen = AppRunner.launch(language);
        // Continue on the language screen must lead back to Home; the 300 ms idle lets its click
        // work run before the check.
        languageScreen.findViewById(R.id.btnContLanguage).performClick();
        AppRunner.idle(Duration.ofMillis(300));
        assertEquals(HomeActivity.class.getName(), next(languageScreen).getComponent().getClassName());
    }

    @Test
    public void compressNowAndTheCardsOpenTheirScreensThroughTheInterstitial() {
        storageAccess(true);
        // The interstitial flag is on; the test checks only that each tap still ends in its
        // screen's intent, and @After clears the flag.
        RemoteConfigForTesting.setValue("inter_home_1", "true");
        HomeActivity home = home();
        home.findViewById(R.id.btnCompressNow).performClick();
        AppRunner.idle(Duration.ofMillis(100));
        assertEquals(LandingActivityNext.class.getName(), next(home).getComponent().getClassName());
        home.findViewById(R.id.cvLandingCompressedFiles).performClick();
        AppRunner.idle(Duration.ofMillis(100));
        assertEquals(Compress_Files_activity.class.getName(), next(home).getComponent().getClassName());
        home.findViewById(R.id.cvLandingExtractedFiles).performClick();
        AppRunner.idle(Duration.ofMillis(100));
        Intent extracted = next(home);
        assertEquals(Extract_Files_activity.class.getName(), extracted.getComponent().getClassName());
        assertEquals(4, extracted.getIntExtra("choice", 0));
    }

    @Test
    public void withoutStorageAccessThePermissionDialogAsksFirstAndDenyClosesIt() {
        // With access off, a card tap must start nothing yet and show the permission dialog with
        // its description text.
        storageAccess(false);
        HomeActivity home = home();
        home.findViewById(R.id.cvLandingCompressedFiles).performClick();
        AppRunner.idle(Duration.ofMillis(100));
        assertNull(next(home));
        Dialog permission = dialog();
        assertTrue(permission.isShowing());
        assertEquals(app.getString(R.string.perms_desc_eleven), text(permission, R.id.tvPermissionDesc));
        // Deny closes the dialog and still starts nothing.
        tap(permission, R.id.btnDenyPerm);
        assertFalse(permission.isShowing());
        assertNull(next(home));
    }

    @Test
    public void allowOpensAllFilesAccessAndOnReturnWithAccessTheScreenOpens() {
        storageAccess(false);
        HomeActivity home = home();
        drawerItem(home, R.id.navInternalFiles);
        // Allow sends the user to this app's own all-files page, addressed by a package: URI.
        tap(dialog(), R.id.btnAllowPerm);
        Intent settings = next(home);
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, settings.getAction());
        assertEquals(Uri.parse("package:" + app.getPackageName()), settings.getData());
        // Access is turned on before the result is delivered, as when the user enables it in
        // settings; the screen first asked for, the internal files screen with choice 2, must then
        // open.
        storageAccess(true);
        shadowOf(home).receiveResult(settings, Activity.RESULT_OK, null);
        AppRunner.idle(Duration.ofMillis(100));
        Intent internal = next(home);
        assertEquals(InternalFileActivity.class.getName(), internal.getComponent().getClassName());
        assertEquals(2, internal.getIntExtra("choice", 0));
    }

    @Test
    public void withoutTheAppsOwnAccessPageAllowOpensTheGeneralOne() {
        // checkActivities(true) makes startActivity fail for any intent no installed activity
        // handles, so the per-app page cannot open and only the general action, registered by
        // handles, can.
        storageAccess(false);
        // A phone whose settings have the general all-files page but not the per-app one.
        shadowOf(app).checkActivities(true);
        handles(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION, null);
        HomeActivity home = home();
        home.findViewById(R.id.cvLandingExtractedFiles).performClick();
        tap(dialog(), R.id.btnAllowPerm);
        Intent settings = next(home);
        assertEquals(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION, settings.getAction());
        storageAccess(true);
        shadowOf(home).receiveResult(settings, Activity.RESULT_OK, null);
        // After returning with access, the extracted screen that was tapped opens.
        AppRunner.idle(Duration.ofMillis(100));
        assertEquals(Extract_Files_activity.class.getName(), next(home).getComponent().getClassName());
    }

    @Test
    public void onReturnWithoutAccessNothingOpens() {
        // The user comes back without granting: RESULT_CANCELED with the app-op still off must
        // open nothing.
        storageAccess(false);
        HomeActivity home = home();
        drawerItem(home, R.id.navExtractedFiles);
        tap(dialog(), R.id.btnAllowPerm);
        Intent settings = next(home);
        shadowOf(home).receiveResult(settings, Activity.RESULT_CANCELED, null);
        AppRunner.idle(Duration.ofMillis(100));
        assertNull(next(home));
    }

    @Test
    public void ratingDialogShowsOnTheSecondVisitOnlyAndLowStarsSendFeedback() {
        // Preferences start fresh in each test, so this is the first visit and no dialog may
        // appear.
        home();
        assertNull(dialog());
        // The second Home build is the second visit, where the rating dialog shows.
        HomeActivity second = home();
        Dialog rating = dialog();
        assertTrue(rating.isShowing());
        // Three stars reveal the feedback field; Rate Us then sends a mail intent holding the
        // stars and the typed text instead of going to the store.
        rate(rating, 3);
        assertEquals(View.VISIBLE, rating.findViewById(R.id.tin_text).getVisibility());
        ((TextView) rating.findViewById(R.id.etRatingText)).setText("needs dark mode");
        tap(rating, R.id.btnRatingRateUs);
        assertFalse(rating.isShowing());
        Intent mail = next(second);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals(Uri.parse("mailto:"), mail.getData());
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains("Star Rating: 3.0/5"));
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains("needs dark mode"));
    }

    @Test
    public void withoutAnEmailAppLowStarsFeedbackSaysSoInsteadOfCrashing() {
        // With unresolved intents failing and no mail handler installed, the feedback send cannot
        // start; the screen must show a toast and start nothing.
        shadowOf(app).checkActivities(true);
        home();
        HomeActivity second = home();
        Dialog rating = dialog();
        rate(rating, 3);
        tap(rating, R.id.btnRatingRateUs);
        assertNull(next(second));
        assertEquals("No email app found to send the feedback", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void fiveStarsGoToTheReviewThenTheStorePage() {
        home();
        HomeActivity second = home();
        Dialog rating = dialog();
        rate(rating, 5);
        // Five stars keep the feedback field hidden.
        assertEquals(View.GONE, rating.findViewById(R.id.tin_text).getVisibility());
        tap(rating, R.id.btnRatingRateUs);
        // No Play Store here: the in-app review fails, and the store app's page is asked for.
        Intent store = next(second);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(Uri.parse("market://details?id=" + app.getPackageName()), store.getData());
    }

    @Test
    public void withoutAStoreAppTheReviewFallsBackToTheWebStorePage() {
        // No store app, a browser: the market: page cannot open, the web one can.
        shadowOf(app).checkActivities(true);
        // The handler accepts any https VIEW intent, so the web page resolves while the market:
        // scheme has no handler.
        handles(Intent.ACTION_VIEW, "https");
        home();
        HomeActivity second = home();
        // Rate Us is tapped here without picking stars; that path must still reach a store page.
        tap(dialog(), R.id.btnRatingRateUs);
        Intent store = next(second);
        assertNotNull(store);
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=" + app.getPackageName()), store.getData());
    }

    @Test
    public void notNowDismissesTheRatingDialogForGood() {
        home();
        HomeActivity second = home();
        Dialog rating = dialog();
        tap(rating, R.id.btnRateUsCancle);
        assertFalse(rating.isShowing());
        assertNull(next(second));
        // reset clears the latest dialog, so the null check on the next visit is not fooled by the
        // rating dialog already dismissed.
        ShadowDialog.reset();
        // A third visit after Not Now must show no rating dialog.
        home();
        assertNull(dialog());
    }

    @Test
    public void backShowsTheExitDialog() {
        HomeActivity home = home();
        // Each Back shows a fresh exit dialog; Close only dismisses it and leaves Home running.
        home.onBackPressed();
        Dialog exit = dialog();
        assertTrue(exit.isShowing());
        tap(exit, R.id.btnCloseExitDialog);
        assertFalse(exit.isShowing());
        assertFalse(home.isFinishing());

        home.onBackPressed();
        exit = dialog();
        // Rate Us in the exit dialog dismisses it; where it leads is not checked here.
        tap(exit, R.id.btnRateUS);
        assertFalse(exit.isShowing());

        home.onBackPressed();
        // Only OK finishes Home.
        tap(dialog(), R.id.btnExitOk);
        assertTrue(home.isFinishing());
    }

    @Test
    public void noAdsIconOpensTheRemoveAdsDialogAndTheUnfilledAdAreaIsHidden() {
        // The native ad flag is on, but the ad area must be hidden rather than left empty when no
        // ad fills.
        RemoteConfigForTesting.setValue("native_home_1", "true");
        HomeActivity home = home();
        assertEquals(View.GONE, home.findViewById(R.id.layoutAdNativeMain).getVisibility());
        View noAds = home.findViewById(R.id.ivPremiumNoAds);
        assertEquals(View.VISIBLE, noAds.getVisibility());
        noAds.performClick();
        AppRunner.idle(Duration.ofMillis(100));
        Dialog removeAds = dialog();
        assertTrue(removeAds.isShowing());
        // The remove-ads dialog shows the one-time plan text and a visible price ending in the
        // product's price.
        assertEquals(app.getString(R.string.one_time_plan_details), text(removeAds, R.id.tvAnnoyAdsDesc));
        assertEquals(View.VISIBLE, removeAds.findViewById(R.id.tvAnnoyAdsPrice).getVisibility());
        assertTrue(text(removeAds, R.id.tvAnnoyAdsPrice).endsWith("$4.99"));
        tap(removeAds, R.id.btnCloseRemoveAdsDialog);
        assertFalse(removeAds.isShowing());

        // The premium icon, separate from the no-ads icon, opens the premium screen directly.
        home.findViewById(R.id.ivPremiumSubs).performClick();
        assertEquals(BillingActivity.class.getName(), next(home).getComponent().getClassName());
    }
}
