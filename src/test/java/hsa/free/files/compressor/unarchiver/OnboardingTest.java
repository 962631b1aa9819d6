/*
 * Drives the onboarding screens under Robolectric from a cold start and checks where each tap
 * leads and what it stores. Each test seeds stored state through Preferences and LangPreferences,
 * starts the app with AppRunner, and walks screens with tap, drawerItem and pickLanguage; these
 * click, let the app run for a set time, then follow to the started screen. The splash tests
 * launch it by the launcher intent and read its route around the 5 s wait, while
 * RemoteConfigForTesting and StoreForTesting inject a remote flag and owned purchases. reset puts
 * those and the default locale back after every test so no test leaks state into the next.
 */
package hsa.free.files.compressor.unarchiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.android.billingclient.api.StoreForTesting;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.RemoteConfigForTesting;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import hsa.free.files.compressor.unarchiver.activities.AdFreeConsentActivity;
import hsa.free.files.compressor.unarchiver.activities.GetStartActivity;
import hsa.free.files.compressor.unarchiver.activities.HomeActivity;
import hsa.free.files.compressor.unarchiver.activities.PPolicyActivity;
import hsa.free.files.compressor.unarchiver.activities.intro.IntroSlidesActivity;
import hsa.free.files.compressor.unarchiver.activities.intro.SplashActivity;
import hsa.free.files.compressor.unarchiver.activities.intro.slides.SlideOne;
import hsa.free.files.compressor.unarchiver.activities.intro.slides.SlideThree;
import hsa.free.files.compressor.unarchiver.activities.intro.slides.SlideTwo;
import hsa.free.files.compressor.unarchiver.activities.temp.BillingActivity;
import hsa.free.files.compressor.unarchiver.app.MyZipUnzipApp;
import hsa.free.files.compressor.unarchiver.language.LangPreferences;
import hsa.free.files.compressor.unarchiver.language.LanguageActivity;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/** Onboarding, each from the app's start, MyZipUnzipApp then SplashActivity. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp-mdpi")
public class OnboardingTest {

    /**
     * JUnit builds a new instance for each test, so these helpers are rebuilt every time over the
     * current test's application.
     */
    private final Context app = RuntimeEnvironment.getApplication();
    private final Preferences prefs = new Preferences(app);
    private final LangPreferences lang = new LangPreferences(app);
    /**
     * Captured when the instance is built, before the test runs, so reset can restore the default
     * locale if a screen changed it.
     */
    private final Locale startLocale = Locale.getDefault();

    @After
    public void reset() {
        // Clears the forced flag so later tests run with the config's own value.
        RemoteConfigForTesting.setValue("inter_splash", null);
        // With no product ids the store reports no purchases, undoing the purchase cases.
        StoreForTesting.setOwnedPurchases(false);
        Locale.setDefault(startLocale);
    }

    private static Activity start() throws Exception {
        // Six seconds is past the splash's 5 s wait, so the returned activity is the screen the
        // splash routed to, not the splash.
        return AppRunner.start(Duration.ofSeconds(6));
    }

    /** Taps the view, lets the screen's handlers run, and follows to the screen it opens. */
    private static Activity tap(Activity screen, int id) throws Exception {
        screen.findViewById(id).performClick();
        // 300 ms lets the click handler and anything it posts run before the next started screen
        // is read.
        AppRunner.idle(Duration.ofMillis(300));
        // When nothing new starts, the tests expect the same screen back, as the intro's paging
        // shows.
        return AppRunner.follow(screen);
    }

    private static Activity drawerItem(Activity home, int id) throws Exception {
        ((NavigationView) home.findViewById(R.id.nvSideMenu)).getMenu().performIdentifierAction(id, 0);
        AppRunner.idle(Duration.ofMillis(300));
        return AppRunner.follow(home);
    }

    /** The row of the language list that shows this name. */
    private static RecyclerView.ViewHolder row(Activity screen, String name) {
        RecyclerView list = screen.findViewById(R.id.rvLanguages);
        // Only attached child views are scanned, so the wanted row must be laid out; the tall
        // screen set in @Config is what keeps all 11 rows children.
        for (int i = 0; i < list.getChildCount(); i++) {
            RecyclerView.ViewHolder holder = list.getChildViewHolder(list.getChildAt(i));
            if (((TextView) holder.itemView.findViewById(R.id.tvLangName)).getText().toString().equals(name)) return holder;
        }
        // Failing with the name shows in the report which row was missing.
        throw new AssertionError("no row " + name);
    }

    private static boolean ticked(RecyclerView.ViewHolder row) {
        ImageView tick = row.itemView.findViewById(R.id.ivSelectedLang);
        // A row counts as selected when its tick image was made from the filled drawable; the
        // shadow records the resource id a drawable came from.
        return shadowOf(tick.getDrawable()).getCreatedFromResId() == R.drawable.ic_select_lang_filled;
    }

    private static Activity pickLanguage(Activity screen, String name) throws Exception {
        // Selects through the row's card, waits 100 ms for the tick to move, then presses Continue
        // and returns the screen that opens.
        row(screen, name).itemView.findViewById(R.id.cvLangItem).performClick();
        AppRunner.idle(Duration.ofMillis(100));
        return tap(screen, R.id.btnContLanguage);
    }

    private static Activity launchSplash() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Uses the package's launcher intent so the splash starts as from the home screen, without
        // AppRunner.start's own wait.
        return AppRunner.launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /** Launches the splash as the launcher does; after its 5 s wait, the screen it opened. */
    private static String splashRouteAfterItsWait() throws Exception {
        Activity splash = launchSplash();
        // At 4.8 s, just short of the wait, nothing may have been started yet.
        AppRunner.idle(Duration.ofMillis(4800));
        assertNull("left before its 5 s wait", shadowOf(splash).peekNextStartedActivity());
        // Another 200 ms reaches 5 s; by then the splash must have started the next screen and be
        // finishing.
        AppRunner.idle(Duration.ofMillis(200));
        assertTrue(splash.isFinishing());
        // Only the started intent exists, nothing is launched, so the class name is compared.
        return shadowOf(splash).getNextStartedActivity().getComponent().getClassName();
    }

    // The splash and the four outcomes of SplashActivity.startMain, each after the splash's 5 s wait.
    @Test
    public void splashRoutesByStoredStateAfterItsWait() throws Exception {
        // Fresh state with no language chosen routes to the language screen.
        assertEquals(LanguageActivity.class.getName(), splashRouteAfterItsWait());
        // A chosen language with the intro not yet displayed routes to the intro slides.
        lang.SetValue(lang.LANG_SELECT, true);
        assertEquals(IntroSlidesActivity.class.getName(), splashRouteAfterItsWait());
        // With the intro marked displayed and no purchase, the splash goes to the ad-free consent.
        prefs.setValueIntroDisplayed(prefs.introDisplayed, true);
        assertEquals(AdFreeConsentActivity.class.getName(), splashRouteAfterItsWait());
        // introSeen still set, but the store reports a purchase: acknowledged, to acknowledge, or a subscription.
        StoreForTesting.setOwnedPurchases(true, "remove_ads_one_time");
        assertEquals(HomeActivity.class.getName(), splashRouteAfterItsWait());
        // false means the purchase is still to be acknowledged; it routes home as well.
        StoreForTesting.setOwnedPurchases(false, "remove_ads_one_time");
        assertEquals(HomeActivity.class.getName(), splashRouteAfterItsWait());
        StoreForTesting.setOwnedPurchases(true, "premium_monthly");
        assertEquals(HomeActivity.class.getName(), splashRouteAfterItsWait());
        StoreForTesting.setOwnedPurchases(false);
        // With no purchase left, clearing introSeen alone is enough to route home.
        prefs.SetValue(prefs.introSeen, false);
        assertEquals(HomeActivity.class.getName(), splashRouteAfterItsWait());
    }

    @Test
    public void splashInterstitialFlagMovesOnAfterTheAdCallbacksNotTheWait() throws Exception {
        // With the interstitial flag on, the splash moves on from the ad callbacks instead of its
        // timer.
        RemoteConfigForTesting.setValue("inter_splash", "true");
        Activity splash = launchSplash();
        AppRunner.idle(Duration.ofMillis(400));
        // After only 400 ms, well short of 5 s, the language screen has already been started.
        assertEquals(LanguageActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // Idling past the 5 s timer checks that the timer does not start a second screen;
        // getNextStartedActivity consumed the first intent.
        AppRunner.idle(Duration.ofSeconds(6));
        assertNull("opened the next screen twice", shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void splashMovesOnOnceWhenTheConfigFetchFails() throws Exception {
        // Swaps the app's static config for one whose fetch fails at once; it is set before the
        // launch below so the splash meets it.
        MyZipUnzipApp.config = new FirebaseRemoteConfig() {
            @Override
            public Task<Boolean> fetchAndActivate() {
                return Tasks.forException(new IOException("offline"));
            }
        };
        Activity splash = launchSplash();
        AppRunner.idle(Duration.ofSeconds(6));
        // Even with the fetch failing the splash still moves on: the first read takes the one
        // started intent and the second finds none.
        assertEquals(LanguageActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertNull("opened the next screen twice", shadowOf(splash).getNextStartedActivity());
    }

    // Language on first run: 11 languages with flags, the current one ticked; a tapped row and Continue.
    @Test
    public void languageScreenStoresTheTappedLanguageThenOpensTheIntro() throws Exception {
        // No stored state, so start lands on the language screen.
        Activity screen = start();
        assertEquals(LanguageActivity.class, screen.getClass());
        RecyclerView list = screen.findViewById(R.id.rvLanguages);
        List<String> names = new ArrayList<>();
        // Every row must show a flag drawable as well as a name.
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.tvLangName)).getText().toString());
            assertNotNull(((ImageView) list.getChildAt(i).findViewById(R.id.ivFlagIcon)).getDrawable());
        }
        // The check is on order as well as content: the list must keep this fixed sequence of all
        // 11 languages.
        assertEquals(Arrays.asList("English", "Russian", "Portuguese", "Chinese", "Polish", "German",
                "Spanish", "Italian", "French", "Arabic", "Indonesian"), names);
        // English is ticked at first, the test's default locale being English.
        assertTrue(ticked(row(screen, "English")));

        row(screen, "German").itemView.findViewById(R.id.cvLangItem).performClick();
        AppRunner.idle(Duration.ofMillis(100));
        // Exactly one row is ticked: German gains the tick and English loses it.
        assertTrue(ticked(row(screen, "German")));
        assertFalse(ticked(row(screen, "English")));
        Activity next = tap(screen, R.id.btnContLanguage);

        assertEquals(IntroSlidesActivity.class, next.getClass());
        // The stored value is the language code, "de" for German, not the shown name.
        assertEquals("de", lang.GetValueStringlang(lang.LANG_VALUE));
        assertTrue(lang.GetValue(lang.LANG_SELECT));
    }

    // Language and policy opened from home: Language's Continue and the policy's Accept return home.
    @Test
    public void languageAndPolicyOpenedFromHomeReturnHome() throws Exception {
        // Seeds a user past onboarding: Polish chosen, intro displayed and introSeen cleared,
        // which the splash routes straight home.
        lang.SetValue(lang.LANG_SELECT, true);
        lang.SetValueStringLang(lang.LANG_VALUE, "pl");
        prefs.setValueIntroDisplayed(prefs.introDisplayed, true);
        prefs.SetValue(prefs.introSeen, false);
        Activity home = start();
        assertEquals(HomeActivity.class, home.getClass());

        Activity language = drawerItem(home, R.id.navLanguage);
        assertEquals(LanguageActivity.class, language.getClass());
        // The stored code "pl" decides the tick, not the device locale.
        assertTrue(ticked(row(language, "Polish")));
        // Opened from home, Continue returns to home instead of going on to the intro.
        assertEquals(HomeActivity.class, pickLanguage(language, "Spanish").getClass());
        assertEquals("es", lang.GetValueStringlang(lang.LANG_VALUE));

        Activity policy = drawerItem(home, R.id.navPPolicy);
        assertEquals(PPolicyActivity.class, policy.getClass());
        // Accept on a policy opened from home also returns home.
        assertEquals(HomeActivity.class, tap(policy, R.id.btnAcceptPolicy).getClass());
    }

    // The intro: three slides with tab dots; Next pages on; Next on the last opens Get Started.
    @Test
    public void introNextPagesThroughThreeSlidesThenOpensGetStarted() throws Exception {
        // Only the language is chosen, so start lands on the intro.
        lang.SetValue(lang.LANG_SELECT, true);
        Activity intro = start();
        assertEquals(IntroSlidesActivity.class, intro.getClass());
        ViewPager2 pager = intro.findViewById(R.id.view_pager);
        TabLayout dots = intro.findViewById(R.id.tb_indicators);
        FragmentManager fragments = ((FragmentActivity) intro).getSupportFragmentManager();
        Class<?>[] slides = {SlideOne.class, SlideTwo.class, SlideThree.class};
        // The pager and the dot tabs must agree on three pages.
        assertEquals(3, pager.getAdapter().getItemCount());
        assertEquals(3, dots.getTabCount());
        for (int page = 0; page < 3; page++) {
            assertEquals(page, pager.getCurrentItem());
            assertEquals(page, dots.getSelectedTabPosition());
            // ViewPager2's FragmentStateAdapter tags each page fragment "f" plus its item id,
            // which with default ids is the page position.
            assertEquals(slides[page], fragments.findFragmentByTag("f" + page).getClass());
            Activity next = tap(intro, R.id.btn_next);
            // Next on pages 0 and 1 keeps the same activity; on page 2 it starts Get Started.
            assertEquals(page < 2 ? IntroSlidesActivity.class : GetStartActivity.class, next.getClass());
        }
    }

    private Activity getStarted() throws Exception {
        // Walks from a start with only the language chosen through three Next taps; the third
        // returns Get Started.
        lang.SetValue(lang.LANG_SELECT, true);
        Activity intro = start();
        tap(intro, R.id.btn_next);
        tap(intro, R.id.btn_next);
        return tap(intro, R.id.btn_next);
    }

    // Get Started: the privacy link opens the policy to read (getStarted), its back arrow and Back return;
    // Get Started goes on to the policy.
    @Test
    public void getStartedOpensThePolicyAndItsPrivacyLinkReturns() throws Exception {
        Activity getStart = getStarted();
        assertEquals(GetStartActivity.class, getStart.getClass());

        // Two passes, the first leaving the policy by the toolbar arrow and the second by system
        // back, each from the same Get Started.
        for (int way = 0; way < 2; way++) {
            Activity reading = tap(getStart, R.id.btn_go_privacy);
            assertEquals(PPolicyActivity.class, reading.getClass());
            // Opened from the privacy link, the policy carries getStarted set to true.
            assertTrue(reading.getIntent().getBooleanExtra("getStarted", false));
            if (way == 0) {
                MaterialToolbar bar = reading.findViewById(R.id.toolbarPPolicy);
                // The toolbar's navigation arrow is an ImageButton child, found by type because
                // the test has no id for it.
                for (int i = 0; i < bar.getChildCount(); i++) {
                    if (bar.getChildAt(i) instanceof ImageButton) bar.getChildAt(i).performClick();
                }
            } else {
                reading.onBackPressed();
            }
            // Either way the policy only finishes, starts nothing, and leaves Get Started open for
            // the next pass.
            assertTrue(reading.isFinishing());
            assertNull(shadowOf(reading).getNextStartedActivity());
            assertFalse(getStart.isFinishing());
        }

        Activity policy = tap(getStart, R.id.btnGetStarted);
        assertEquals(PPolicyActivity.class, policy.getClass());
        // Get Started's own button opens the policy without the extra.
        assertFalse(policy.getIntent().hasExtra("getStarted"));
    }

    // The policy text; Accept records it and opens the ad-free consent; Decline closes the app.
    @Test
    public void policyAcceptGoesToConsentAndDeclineClosesTheApp() throws Exception {
        Activity getStart = getStarted();
        Activity policy = tap(getStart, R.id.btnGetStarted);
        // More than 100 characters rules out an empty text without tying the test to its wording.
        assertTrue(((TextView) policy.findViewById(R.id.tvPPolicyDesc)).getText().length() > 100);
        // Decline finishes the policy with no next screen and leaves introDisplayed unset.
        tap(policy, R.id.btnDeclinePolicy);
        assertTrue(policy.isFinishing());
        assertNull(shadowOf(policy).getNextStartedActivity());
        assertFalse(prefs.getValIntroDisplayed(prefs.introDisplayed));

        // Get Started is still open, so the policy can be opened from it a second time.
        policy = tap(getStart, R.id.btnGetStarted);
        Activity consent = tap(policy, R.id.btnAcceptPolicy);
        assertTrue(policy.isFinishing());
        assertEquals(AdFreeConsentActivity.class, consent.getClass());
        // Accept stores both introDisplayed and policyAccepted before the consent opens.
        assertTrue(prefs.getValIntroDisplayed(prefs.introDisplayed));
        assertTrue(prefs.GetValue(prefs.policyAccepted));
    }

    // The whole onboarding as a new user: Go home opens home, and a second launch goes straight home.
    @Test
    public void newUserOnboardsToHomeAndTheNextLaunchGoesStraightHome() throws Exception {
        // French is picked on the first screen; the rest of the run goes on under that choice.
        Activity intro = pickLanguage(start(), "French");
        tap(intro, R.id.btn_next);
        tap(intro, R.id.btn_next);
        // The third Next opens Get Started, whose button opens the policy.
        Activity policy = tap(tap(intro, R.id.btn_next), R.id.btnGetStarted);
        Activity consent = tap(policy, R.id.btnAcceptPolicy);
        assertEquals(AdFreeConsentActivity.class, consent.getClass());
        assertEquals(HomeActivity.class, tap(consent, R.id.btn_go_home).getClass());
        // Going home finishes the consent screen as well.
        assertTrue(consent.isFinishing());

        // A second start over the stored state skips every onboarding screen.
        assertEquals(HomeActivity.class, start().getClass());
    }

    @Test
    public void adFreeConsentGoPremiumOpensThePremiumScreen() throws Exception {
        // A chosen language and a displayed intro lead start to the ad-free consent.
        lang.SetValue(lang.LANG_SELECT, true);
        prefs.setValueIntroDisplayed(prefs.introDisplayed, true);
        Activity consent = start();
        assertEquals(AdFreeConsentActivity.class, consent.getClass());
        assertEquals(BillingActivity.class, tap(consent, R.id.btn_go_premium).getClass());
        // Opening premium leaves introSeen false.
        assertFalse(prefs.GetValue(prefs.introSeen));
    }
}
