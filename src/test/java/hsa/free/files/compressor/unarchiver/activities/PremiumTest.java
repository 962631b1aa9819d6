/*
 * Robolectric tests for the premium screen and how paid state flows through the app. Tests set
 * store-owned purchases, remote config flags, preferences and the ad counter, then reach screens
 * by real taps from Home through tapAndFollow or by launching captured intents. They check tabs,
 * prices, highlighted plans, the purchase flow the store was asked for, and the paid record in
 * Preferences and PrefManager, while a separate billing client confirms acknowledgment at the
 * store. The last tests cover the reward dialog on the file-type screen, with no ad filled and
 * offline.
 */
package hsa.free.files.compressor.unarchiver.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.QueryPurchasesParams;
import com.android.billingclient.api.StoreForTesting;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.remoteconfig.RemoteConfigForTesting;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import hsa.free.files.compressor.unarchiver.AppRunner;
import hsa.free.files.compressor.unarchiver.Preferences;
import hsa.free.files.compressor.unarchiver.R;
import hsa.free.files.compressor.unarchiver.activities.temp.BillingActivity;
import hsa.free.files.compressor.unarchiver.activities.temp.LandingActivityNext;
import hsa.free.files.compressor.unarchiver.adapter.PremiumPlansAdapter;
import hsa.free.files.compressor.unarchiver.app.MyZipUnzipApp;
import hsa.free.files.compressor.unarchiver.language.PrefManager;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

/**
 * The premium screen, its plans, the paid state from the store to the
 * screens, and the reward dialog. The billing stand-in answers unpaid unless a test sets it paid.
 */
@RunWith(RobolectricTestRunner.class)
public class PremiumTest {

    /**
     * File-type cards that are premium: unpaid they open the premium screen or the reward dialog,
     * paid they open the file list, as the tests below check.
     */
    private static final List<Integer> PREMIUM_CARDS = Arrays.asList(R.id.cvPdf, R.id.cvText, R.id.cvApk, R.id.cvHtml);

    private Application app;
    /**
     * Here NO_ADS false is what the paid tests assert after a purchase is recorded, and true is
     * written to mark the state unpaid.
     */
    private Preferences preferences;

    /**
     * Runs before each test: returning-user flags as in HomeActivityTest, an emulated storage
     * volume, and storage access granted so card taps reach their screens.
     */
    @Before
    public void returningUser() {
        app = RuntimeEnvironment.getApplication();
        preferences = new Preferences(app);
        app.getSharedPreferences("lang_prefs", 0).edit().putBoolean("LANG_SELECT", true).commit();
        app.getSharedPreferences("app_prefs", 0).edit()
                .putBoolean("introDisplayed", true).putBoolean("introSeen", false).commit();
        ShadowEnvironment.addExternalDir("emulated");
        grantStorageAccess();
    }

    /** All-files access, as the system's settings page grants it (the start begins without it). */
    private void grantStorageAccess() {
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_ALLOWED);
    }

    @After
    public void reset() {
        // Store, remote config and the ad counter are set through static members, so each is reset
        // here or it would carry into the next test.
        StoreForTesting.setOwnedPurchases(false);
        RemoteConfigForTesting.setValue("reward_ad", null);
        RemoteConfigForTesting.setValue("native_home_1", null);
        MyZipUnzipApp.adShownCounter = 0;
    }

    // ---- helpers -------------------------------------------------------------------------------

    private static HomeActivity home() throws Exception {
        // AppRunner.launch starts Home directly, without the start flow that AppRunner.start runs.
        return (HomeActivity) AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
    }

    /** Taps a view and follows to the screen it opens. */
    private static Activity tapAndFollow(Activity activity, int id) throws Exception {
        // AppRunner.follow returns the screen the tap started; the 100 ms idle lets the click's
        // launch be queued first.
        activity.findViewById(id).performClick();
        AppRunner.idle(Duration.ofMillis(100));
        return AppRunner.follow(activity);
    }

    private static LandingActivityNext landing() throws Exception {
        // The file-type screen, reached from Home's Compress Now button as a user would.
        return (LandingActivityNext) tapAndFollow(home(), R.id.btnCompressNow);
    }

    /** Lays the premium screen out (the pager makes its pages then) and lets the store answer. */
    private static List<String> shown(Activity activity) {
        // Only the second list is returned, after 1.5 s in which the store's product and purchase
        // answers can reach the views.
        AppRunner.visibleTexts(activity);
        AppRunner.idle(Duration.ofMillis(1500));
        return AppRunner.visibleTexts(activity);
    }

    private static BillingActivity subscriptionsTab(BillingActivity billing) {
        TabLayout tabs = billing.findViewById(R.id.tlBilling);
        // Tab 1 is the Subscription tab; the idle and shown() give the pager time to make that
        // page and the store time to fill its prices.
        tabs.getTabAt(1).select();
        AppRunner.idle(Duration.ofMillis(1000));
        shown(billing);
        return billing;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static int card(Activity activity, int id) {
        // The card's background color in its default state, compared in the selection test with
        // the colors for chosen and plain plans.
        return ((MaterialCardView) activity.findViewById(id)).getCardBackgroundColor().getDefaultColor();
    }

    private static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    private static void tap(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        AppRunner.idle(Duration.ofMillis(100));
    }

    private static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    private static String className(Intent intent) {
        return intent.getComponent().getClassName();
    }

    private boolean storePurchaseAcknowledged(String type) {
        // A one-element array holds the result because the lambda cannot assign a local; it stays
        // false if the callback has not run by the end of the idle.
        boolean[] acknowledged = {false};
        // A separate client asks the store directly, so the answer does not depend on what the app
        // recorded; only the first returned purchase is checked.
        BillingClient.newBuilder(app).setListener((result, purchases) -> {
        }).build().queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(type).build(),
                (result, list) -> acknowledged[0] = !list.isEmpty() && list.get(0).isAcknowledged());
        AppRunner.idle(Duration.ofMillis(100));
        return acknowledged[0];
    }

    private void offline() {
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        // The active network gets capabilities with none set, so a check for internet access finds
        // none.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), ShadowNetworkCapabilities.newInstance());
    }

    // ---- the premium screen ----

    @Test
    public void premiumIconOpensTheTwoPlanTabsAndCloseReturnsHome() throws Exception {
        HomeActivity home = home();
        BillingActivity billing = (BillingActivity) tapAndFollow(home, R.id.ivPremiumSubs);

        TabLayout tabs = billing.findViewById(R.id.tlBilling);
        // Two tabs, one-time first; each tab's page must show its own action button once laid out.
        assertEquals(2, tabs.getTabCount());
        assertEquals("One time", tabs.getTabAt(0).getText().toString());
        assertEquals("Subscription", tabs.getTabAt(1).getText().toString());
        ViewPager2 pager = billing.findViewById(R.id.viewPagerForPlans);
        assertTrue(pager.getAdapter() instanceof PremiumPlansAdapter);
        assertTrue(shown(billing).contains("Purchase"));
        assertTrue(shown(subscriptionsTab(billing)).contains("Subscribe"));

        // Close only finishes the screen.
        billing.findViewById(R.id.btnCloseBilling).performClick();
        assertTrue(billing.isFinishing());
        assertNull(next(billing));  // home is still below
    }

    @Test
    public void closeAndBackReturnToWhereThePremiumScreenWasOpened() throws Exception {
        // The ad-free consent finishes itself: Back from the premium screen then goes home.
        Activity consent = AppRunner.launch(new Intent(app, AdFreeConsentActivity.class));
        // Back from the premium screen opened by consent must both finish it and start Home.
        BillingActivity fromConsent = (BillingActivity) tapAndFollow(consent, R.id.btn_go_premium);
        fromConsent.onBackPressed();
        assertTrue(fromConsent.isFinishing());
        assertEquals(HomeActivity.class.getName(), className(next(fromConsent)));

        // A premium file kind while unpaid (reward flag off) opens it over the file-type cards.
        LandingActivityNext landing = landing();
        // Unpaid with the reward flag unset, the PDF card opens the premium screen at once, tagged
        // landNext.
        landing.findViewById(R.id.cvPdf).performClick();
        Intent toBilling = next(landing);
        assertEquals("landNext", toBilling.getStringExtra("fromWhere"));
        BillingActivity fromCards = (BillingActivity) AppRunner.launch(toBilling);
        // Opened from the cards, Close just finishes, with the file-type screen below.
        fromCards.findViewById(R.id.btnCloseBilling).performClick();
        assertTrue(fromCards.isFinishing());
        assertNull(next(fromCards));

        // The remove-ads dialog that the file-type screen shows after five ads.
        MyZipUnzipApp.adShownCounter = 5;
        // With the counter at five, reaching the file-type screen shows the remove-ads dialog; its
        // one-time button opens premium tagged AdsObserving.
        LandingActivityNext afterAds = landing();
        tap(dialog(), R.id.btnRemoveAdsOneTime);
        Intent fromDialog = next(afterAds);
        assertEquals("AdsObserving", fromDialog.getStringExtra("fromWhere"));
        BillingActivity fromRemoveAds = (BillingActivity) AppRunner.launch(fromDialog);
        // Back from there finishes without starting anything.
        fromRemoveAds.onBackPressed();
        assertTrue(fromRemoveAds.isFinishing());
        assertNull(next(fromRemoveAds));
    }

    // ---- the plans ----

    @Test
    public void oneTimePlanShowsTheStoreProductAndPurchaseChangesNothingWhileUnpaid() throws Exception {
        // Opened unpaid, the one-time page shows the title and price the store returns for its
        // product.
        BillingActivity billing = (BillingActivity) tapAndFollow(home(), R.id.ivPremiumSubs);
        shown(billing);
        assertEquals("Remove Ads", text(billing, R.id.tvOneTimePlanTitle));
        assertEquals("$4.99", text(billing, R.id.tvOneTimePlanPrice));

        // The button is enabled and starts the purchase flow for remove_ads_one_time; with nothing
        // owned afterwards, the screen stays and nothing is recorded paid.
        View purchase = billing.findViewById(R.id.btnPurchaseOneTimePlan);
        assertTrue(purchase.isEnabled());
        purchase.performClick();
        AppRunner.idle(Duration.ofSeconds(4));

        assertEquals("remove_ads_one_time", StoreForTesting.lastPurchaseFlow());
        assertFalse(billing.isFinishing());
        assertFalse(new PrefManager(app).isPurchased());
    }

    @Test
    public void subscriptionPlansShowTheirPricesHighlightTheChosenOneAndSubscribeToIt() throws Exception {
        BillingActivity billing = subscriptionsTab((BillingActivity) tapAndFollow(home(), R.id.ivPremiumSubs));
        assertEquals("$0.99", text(billing, R.id.tvOneWeekSubPrice));
        assertEquals("$2.99", text(billing, R.id.tvMonthlySubPrice));
        assertEquals("$12.99", text(billing, R.id.tvSixMonthSubPrice));

        // The chosen plan card takes landing_button_bg, the others white.
        int selected = billing.getColor(R.color.landing_button_bg);
        int plain = billing.getColor(R.color.white);
        int[] cards = {R.id.cvOneWeekSub, R.id.cvMonthlySub, R.id.cvSixMonthSub};
        String[] products = {"premium_weekly", "premium_monthly", "premium_six_months"};
        // Each pass taps one card, checks that only it is highlighted, then subscribes; the second
        // pass, for example, selects the monthly card and the flow must be for premium_monthly.
        for (int i = 0; i < cards.length; i++) {
            billing.findViewById(cards[i]).performClick();
            for (int other : cards) {
                assertEquals(other == cards[i] ? selected : plain, card(billing, other));
            }
            billing.findViewById(R.id.btnSubscribePlan).performClick();
            AppRunner.idle(Duration.ofMillis(100));
            assertEquals(products[i], StoreForTesting.lastPurchaseFlow());
        }
        // The flows start but nothing becomes owned, so the app stays unpaid.
        assertFalse(new PrefManager(app).isPurchased());
    }

    @Test
    public void restoreWithNothingBoughtSaysSoAndManageOpensTheStoreSubscriptions() throws Exception {
        // Recorded as paid, but the store owns nothing now (expired): Restore takes it back.
        preferences.SetValue(preferences.NO_ADS, false);
        BillingActivity billing = subscriptionsTab((BillingActivity) tapAndFollow(home(), R.id.ivPremiumSubs));

        // Restore asks the store, finds nothing, says so and clears the paid record.
        billing.findViewById(R.id.btnRestoreSubsPlan).performClick();
        assertTrue(shown(billing).contains("Oops, No purchase found."));
        assertFalse(new PrefManager(app).isPurchased());

        // Manage opens the store's subscriptions page through ACTION_VIEW.
        billing.findViewById(R.id.btnManageSubs).performClick();
        Intent manage = next(billing);
        assertEquals(Intent.ACTION_VIEW, manage.getAction());
        assertEquals("https://play.google.com/store/account/subscriptions", manage.getDataString());
    }

    // ---- paid at the store ----

    @Test
    public void purchaseAtTheStoreIsRecordedAtStartAndFreesHomeAndThePremiumKinds() throws Exception {
        // The store owns the one-time product before the app starts; the native ad flag is on so
        // Home's handling of the ad area is seen while paid.
        StoreForTesting.setOwnedPurchases(false, "remove_ads_one_time");
        RemoteConfigForTesting.setValue("native_home_1", "true");
        // Consent not yet passed: unpaid, the start would stop at the ad-free consent.
        preferences.SetValue(preferences.introSeen, true);

        // Despite the consent flag, the start reaches Home: the purchase is recorded during start
        // and acknowledged at the store.
        Activity screen = AppRunner.start(Duration.ofSeconds(6));

        assertEquals(HomeActivity.class, screen.getClass());
        assertTrue(storePurchaseAcknowledged(BillingClient.ProductType.INAPP));
        // Paid shows as NO_ADS false and isPurchased true; Home hides the no-ads icon and the
        // native ad area.
        assertFalse(preferences.GetValue(preferences.NO_ADS));
        assertTrue(new PrefManager(app).isPurchased());
        assertEquals(View.GONE, screen.findViewById(R.id.ivPremiumNoAds).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.layoutAdNativeMain).getVisibility());

        // Access is granted again after the start, which begins without it, before going on to the
        // file-type screen.
        grantStorageAccess();
        LandingActivityNext landing = (LandingActivityNext) tapAndFollow(screen, R.id.btnCompressNow);
        // The PDF premium badge is INVISIBLE, and every premium card opens the file list instead
        // of premium or a dialog.
        assertEquals(View.INVISIBLE, landing.findViewById(R.id.ivPremFilePdf).getVisibility());
        for (int cardId : PREMIUM_CARDS) {
            landing.findViewById(cardId).performClick();
            assertEquals(MyFilesActivity.class.getName(), className(next(landing)));
        }
        // No reward or remove-ads dialog was shown in the whole test.
        assertNull(dialog());
    }

    @Test
    public void subscriptionAtTheStoreCountsAsPaidAndRestoreRecordsIt() throws Exception {
        // A monthly subscription owned at the store also counts as paid after start.
        StoreForTesting.setOwnedPurchases(true, "premium_monthly");
        preferences.SetValue(preferences.introSeen, true);

        Activity screen = AppRunner.start(Duration.ofSeconds(6));
        assertEquals(HomeActivity.class, screen.getClass());
        assertTrue(new PrefManager(app).isPurchased());

        // Stored unpaid again (e.g. app data cleared): Restore asks the store.
        preferences.SetValue(preferences.NO_ADS, true);
        // Restore from the subscriptions tab asks the store, reports success and restores the paid
        // record.
        BillingActivity billing = subscriptionsTab((BillingActivity) tapAndFollow(screen, R.id.ivPremiumSubs));
        billing.findViewById(R.id.btnRestoreSubsPlan).performClick();
        assertTrue(shown(billing).contains("Successfully restored"));
        assertTrue(new PrefManager(app).isPurchased());
    }

    @Test
    public void pendingOneTimePurchaseIsAcknowledgedByThePlanAndGoesHome() throws Exception {
        // Home is opened before the store owns the product, so the purchase is first met by the
        // premium screen.
        HomeActivity home = home();
        StoreForTesting.setOwnedPurchases(false, "remove_ads_one_time");
        home.findViewById(R.id.ivPremiumSubs).performClick();
        BillingActivity billing = (BillingActivity) AppRunner.launch(next(home));
        // Laying the screen out and idling lets it query the store, acknowledge the purchase,
        // record it and start Home.
        shown(billing);

        assertTrue(storePurchaseAcknowledged(BillingClient.ProductType.INAPP));
        assertTrue(new PrefManager(app).isPurchased());
        Intent toHome = next(billing);
        assertEquals(HomeActivity.class.getName(), className(toHome));
        // Home is started with CLEAR_TASK, so no earlier screen stays below it, and the new Home
        // hides the no-ads icon.
        assertTrue((toHome.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertEquals(View.GONE, AppRunner.launch(toHome).findViewById(R.id.ivPremiumNoAds).getVisibility());
    }

    @Test
    public void storeNoLongerPaidBringsTheOfferBack() throws Exception {
        // Recorded as paid before, but the store owns nothing now (refunded, expired).
        preferences.SetValue(preferences.NO_ADS, false);
        preferences.SetValue(preferences.introSeen, true);

        // The consent flag with nothing owned stops the start at the ad-free consent screen,
        // unpaid.
        Activity screen = AppRunner.start(Duration.ofSeconds(6));

        assertEquals(AdFreeConsentActivity.class, screen.getClass());
        assertFalse(new PrefManager(app).isPurchased());
        // Going home from consent shows the no-ads offer again, and a premium card opens the
        // premium screen.
        Activity home = tapAndFollow(screen, R.id.btn_go_home);
        assertEquals(View.VISIBLE, home.findViewById(R.id.ivPremiumNoAds).getVisibility());
        grantStorageAccess();
        LandingActivityNext landing = (LandingActivityNext) tapAndFollow(home, R.id.btnCompressNow);
        landing.findViewById(R.id.cvHtml).performClick();
        assertEquals(BillingActivity.class.getName(), className(next(landing)));
    }

    // ---- the reward dialog ----

    @Test
    public void rewardDialogWatchAdWithoutFillOpensNothingBuyPremiumOpensPremiumCloseDismisses() throws Exception {
        // Reward flag on: premium cards now show the reward dialog instead of opening premium.
        RemoteConfigForTesting.setValue("reward_ad", "true");
        LandingActivityNext landing = landing();

        landing.findViewById(R.id.cvPdf).performClick();
        Dialog reward = dialog();
        assertTrue(reward.isShowing());
        // Watch Ad with no ad filled dismisses the dialog, toasts the failure and starts nothing.
        tap(reward, R.id.btnWatchRewardAd);
        assertFalse(reward.isShowing());
        assertEquals("Failed to get the reward.", ShadowToast.getTextOfLatestToast());
        assertNull(next(landing));

        landing.findViewById(R.id.cvText).performClick();
        // Buy Premium opens the premium screen, tagged landNext like the direct route.
        tap(dialog(), R.id.btnBuyPremium);
        Intent billing = next(landing);
        assertEquals(BillingActivity.class.getName(), className(billing));
        assertEquals("landNext", billing.getStringExtra("fromWhere"));

        landing.findViewById(R.id.cvApk).performClick();
        Dialog closed = dialog();
        // Close only dismisses the dialog.
        tap(closed, R.id.btnCloseRewardDialog);
        assertFalse(closed.isShowing());
        assertNull(next(landing));
    }

    @Test
    public void rewardDialogOfflineAsksToConnect() throws Exception {
        RemoteConfigForTesting.setValue("reward_ad", "true");
        HomeActivity home = home();
        // Offline is set after Home is up and before the file-type screen opens.
        offline();
        LandingActivityNext landing = (LandingActivityNext) tapAndFollow(home, R.id.btnCompressNow);

        landing.findViewById(R.id.cvHtml).performClick();
        // Watch Ad while offline asks to connect and starts nothing.
        tap(dialog(), R.id.btnWatchRewardAd);
        assertEquals("Please connect to internet and try again.", ShadowToast.getTextOfLatestToast());
        assertNull(next(landing));
    }
}
