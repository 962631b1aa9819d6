/*
 * Runs a three-page onboarding pager with dot indicators and a Next button, and shows a native ad
 * beneath it unless PrefManager reports a purchase. Each time the pager settles, the ad container
 * is cleared and a fresh ad is loaded. Pressing Next on the last page opens GetStartActivity. The
 * billing methods share one billingClient field: checkSubscription creates and connects it,
 * queries subscriptions and one-time purchases, and records ad-free state in Preferences.
 * verifyPurchase and consumePurchase use that field, so checkSubscription must have run before
 * either is called.
 */
package hsa.free.files.compressor.unarchiver.activities.intro;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentFactory;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.QueryPurchasesParams;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import hsa.free.files.compressor.unarchiver.Preferences;
import hsa.free.files.compressor.unarchiver.R;
import hsa.free.files.compressor.unarchiver.activities.GetStartActivity;
import hsa.free.files.compressor.unarchiver.activities.intro.slides.SlideOne;
import hsa.free.files.compressor.unarchiver.activities.intro.slides.SlideThree;
import hsa.free.files.compressor.unarchiver.activities.intro.slides.SlideTwo;
import hsa.free.files.compressor.unarchiver.ads.AdsUtils;
import hsa.free.files.compressor.unarchiver.databinding.ActivityIntroBinding;
import hsa.free.files.compressor.unarchiver.language.BaseActivity;
import hsa.free.files.compressor.unarchiver.language.LangPreferences;
import hsa.free.files.compressor.unarchiver.language.PrefManager;

import java.util.ArrayList;
import java.util.List;

public class IntroSlidesActivity extends BaseActivity {
    private ActivityIntroBinding binding = null;
    Preferences preferences;
    LangPreferences langPreferences;
    BillingClient billingClient;
    /**
     * Set to true by the billing callbacks when an active subscription is found; nothing here
     * resets it to false.
     */
    boolean isSubscribed;
    /**
     * Set to true when an acknowledged one-time purchase is found or an acknowledgement succeeds.
     */
    boolean isPurchased;
    String languageToLoad;
    PrefManager prefManager;
    private static final String TAG = "IntroSlidesActivity";

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.e(TAG, "onCreate: ");
        this.binding = ActivityIntroBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        this.preferences = new Preferences(this);
        this.langPreferences = new LangPreferences(this);
        prefManager = new PrefManager(this);
        // Reads the saved language value under the LANG_VALUE key when the activity is created.
        this.languageToLoad = this.langPreferences.GetValueStringlang(this.langPreferences.LANG_VALUE);
        initializePages();
        // The ad decision reads PrefManager, not the NO_ADS value that the billing callbacks write
        // to Preferences.
        if (!prefManager.isPurchased()) {
            AdsUtils.Companion.getInstance().getNativeOnBoarding().showAds(this, binding.aperoNativeAdsIntro, false);
        } else {
            binding.aperoNativeAdsIntro.setVisibility(View.GONE);
        }

    }

    public void onBackPressed() {
        super.onBackPressed();
        Log.e(TAG, "onBackPressed: ");
    }


    private void initializePages() {
        ArrayList<Fragment> pagesArrayList = new ArrayList<>();
        pagesArrayList.add(new SlideOne());
        pagesArrayList.add(new SlideTwo());
        pagesArrayList.add(new SlideThree());

        PagesAdapter pagesAdapter = new PagesAdapter(this, pagesArrayList);
        binding.viewPager.setAdapter(pagesAdapter);

        // The empty configure callback leaves the tabs without text, so they serve only as page
        // dots; attach() creates one tab per adapter item.
        new TabLayoutMediator(binding.tbIndicators, binding.viewPager, (tab, position) -> {
        }).attach();

        // Must run after attach(), since it walks the tabs that already exist; getDimension
        // returns pixels, and the int cast drops the fraction.
        addTabsMargin(binding.tbIndicators, (int) getResources().getDimension(R.dimen._5sdp));

        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                // Reloads only when scrolling comes to rest. A drag that snaps back to the same
                // page also ends idle, so the ad refreshes even without a page change.
                if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    loadNativeAgain();
                }
            }
        });

        binding.btnNext.setOnClickListener(v -> {
            int currentPosition = binding.viewPager.getCurrentItem();
            // With pages 0 to 2 the check is true for every position. From page 1 it moves to 2;
            // from page 2 it asks for 3, which ViewPager2 clamps to the last index 2.
            binding.viewPager.setCurrentItem(currentPosition < pagesArrayList.size() ? (currentPosition + 1) : currentPosition);
            // The position read before the move is used here, so only a press made while already
            // on the third page starts GetStartActivity; this activity is not finished.
            if (currentPosition == 2) {
                startActivity(new Intent(this, GetStartActivity.class));
            }
        });
    }

    private void loadNativeAgain() {
        Log.e(TAG, "loadNativeAgain: ");
        binding.layoutShimmerIntro.startShimmer();
        // Runs even for purchased users, so the container ends up empty for them rather than
        // keeping an old ad.
        binding.aperoNativeAdsIntro.removeAllViews();
        if (!prefManager.isPurchased()) {
            AdsUtils adsUtils = AdsUtils.Companion.getInstance();
            // Puts the shimmer placeholder back in the cleared container, where it shows until the
            // new ad is ready.
            binding.aperoNativeAdsIntro.addView(binding.layoutShimmerIntro);
            adsUtils.getNativeOnBoarding().loadAds(this, new AdsUtils.NativeAds.NativeLoaderListener() {
                @Override
                public void onNativeFloorLoaded(@NonNull AdsUtils.NativeAds.NativeLoader nativeLoader) {
                    super.onNativeFloorLoaded(nativeLoader);
                    Log.e(TAG, "onNativeFloorLoaded: ");
                    // Shows the ad only once the loader reports that it has loaded, replacing the
                    // placeholder added above.
                    adsUtils.getNativeOnBoarding().showAds(IntroSlidesActivity.this, binding.aperoNativeAdsIntro, false);
                }
            });
        }
    }

    /**
     * Hides the indicators and Next button at position 3 and shows them otherwise. INVISIBLE keeps
     * their space, so the layout does not shift.
     */
    private final ViewPager2.OnPageChangeCallback pagesChangeListener = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            if (position == 3) {
                beInVisible(binding.tbIndicators);
                beInVisible(binding.btnNext);
            } else {
                beVisible(binding.tbIndicators);
                beVisible(binding.btnNext);
            }
        }
    };

    /**
     * Builds a new client on each call and replaces the field. The purchase-update listener is
     * empty, so the client acts only on the query results below.
     */
    void checkSubscription() {
        BillingClient finalBillingClient = BillingClient.newBuilder(this).enablePendingPurchases().setListener((billingResult, list) -> {
        }).build();
        this.billingClient = finalBillingClient;

        this.billingClient.startConnection(new BillingClientStateListener() {
            public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                // A response code of 0 is BillingResponseCode.OK. Both queries run only after a
                // successful setup and proceed concurrently.
                if (billingResult.getResponseCode() == 0) {
                    finalBillingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType("subs").build(), (billingResult1, list) -> {
                        if (billingResult1.getResponseCode() == 0) {
                            // A non-empty list that holds no purchased entries writes nothing. An
                            // empty list stores NO_ADS as true.
                            if (list.size() > 0) {
                                for (Purchase purchase : list) {
                                    // State 1 is Purchase.PurchaseState.PURCHASED, so pending
                                    // purchases are skipped.
                                    if (purchase.getPurchaseState() == 1) {
                                        IntroSlidesActivity.this.preferences.SetValue(IntroSlidesActivity.this.preferences.NO_ADS, false);
                                        IntroSlidesActivity.this.isSubscribed = true;
                                    }
                                }
                            } else if (list.size() == 0) {
                                IntroSlidesActivity.this.preferences.SetValue(IntroSlidesActivity.this.preferences.NO_ADS, true);
                            }
                        }
                    });
                    // This callback and the subscription one can arrive in either order. Both
                    // write NO_ADS, so whichever finishes last decides the stored value; for
                    // example, an empty subscription list writes true, and an acknowledged in-app
                    // purchase writes false.
                    finalBillingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder()
                            .setProductType("inapp")
                            .build(), new PurchasesResponseListener() {
                        public void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @NonNull List<Purchase> list) {
                            if (billingResult.getResponseCode() == 0) {
                                for (Purchase purchase : list) {
                                    // An unacknowledged purchase sets no flag here; the flags
                                    // change only after verifyPurchase's acknowledgement succeeds.
                                    if (purchase.getPurchaseState() == 1 && !purchase.isAcknowledged()) {
                                        IntroSlidesActivity.this.verifyPurchase(purchase);
                                    }
                                    if (purchase.getPurchaseState() == 1 && purchase.isAcknowledged()) {
                                        IntroSlidesActivity.this.preferences.SetValue(IntroSlidesActivity.this.preferences.NO_ADS, false);
                                        IntroSlidesActivity.this.isPurchased = true;
                                    }
                                }
                            }
                        }
                    });
                }
            }

            // A lost connection is not retried, so later calls on billingClient depend on the
            // connection still being up.
            public void onBillingServiceDisconnected() {
            }
        });
    }

    /**
     * Re-checks the state, so passing a pending or already acknowledged purchase does nothing. It
     * needs billingClient set and connected by checkSubscription.
     */
    private void verifyPurchase(Purchase purchase) {
        if (purchase.getPurchaseState() == 1 && !purchase.isAcknowledged()) {
            AcknowledgePurchaseParams build = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
            this.billingClient.acknowledgePurchase(build, new AcknowledgePurchaseResponseListener() {
                public void onAcknowledgePurchaseResponse(@NonNull BillingResult billingResult) {
                    // A failed acknowledgement leaves both the flag and NO_ADS unchanged, with no
                    // retry.
                    if (billingResult.getResponseCode() == 0) {
                        IntroSlidesActivity.this.preferences.SetValue(IntroSlidesActivity.this.preferences.NO_ADS, false);
                        IntroSlidesActivity.this.isPurchased = true;
                    }
                }
            });
        }
    }

    /**
     * Consuming the token lets the same product be bought again. On success it shows a toast, and
     * a failure is silent.
     */
    public void consumePurchase(Purchase purchase) {
        ConsumeParams build = ConsumeParams.newBuilder()
                .setPurchaseToken(purchase.getPurchaseToken())
                .build();
        ConsumeResponseListener listener = new ConsumeResponseListener() {
            public void onConsumeResponse(@NonNull BillingResult billingResult, @NonNull String str) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    // Posting to the UI thread keeps the toast on the main thread whatever thread
                    // delivers the callback.
                    IntroSlidesActivity.this.runOnUiThread(() -> {
                        Toast.makeText(IntroSlidesActivity.this, "Consumed Now", Toast.LENGTH_SHORT).show();
                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                            }
                        }, 3000);
                    });
                }
            }
        };
        this.billingClient.consumeAsync(build, listener);
    }

    /**
     * INVISIBLE hides the view but keeps its layout space, unlike GONE in beGone.
     */
    private void beInVisible(View view) {
        view.setVisibility(View.INVISIBLE);
    }

    private void beVisible(View view) {
        view.setVisibility(View.VISIBLE);
    }

    private void beGone(View view) {
        view.setVisibility(View.GONE);
    }

    private void addTabsMargin(TabLayout tabLayout, int margin) {
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            // TabLayout's first child is the strip that holds one view per tab, so index i picks
            // the view for tab i.
            View tabView = ((ViewGroup) tabLayout.getChildAt(0)).getChildAt(i);
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) tabView.getLayoutParams();
            layoutParams.setMargins(margin, 0, margin, 0); // Set left and right margins
            tabView.requestLayout(); // Apply the updated layout parameters
        }
    }

    /**
     * Returns a new instance of the fragment class held in the list, so positions 0 to 2 always
     * map to SlideOne, SlideTwo and SlideThree, and a page made again gets a fresh fragment.
     */
    private static class PagesAdapter extends FragmentStateAdapter {
        private final ArrayList<Fragment> pagesList;

        public PagesAdapter(FragmentActivity fragmentActivity, ArrayList<Fragment> pagesList) {
            super(fragmentActivity);
            this.pagesList = pagesList;
        }

        @Override
        public Fragment createFragment(int position) {
            // The list instances serve only as class templates. FragmentFactory builds each
            // fragment through its no-argument constructor, so each slide class needs a public
            // empty constructor.
            Class<? extends Fragment> page = pagesList.get(position).getClass();
            return new FragmentFactory().instantiate(page.getClassLoader(), page.getName());
        }

        @Override
        public int getItemCount() {
            // Three pages, so the pager and the mediator's indicator row each get three items.
            return pagesList.size();
        }
    }
}
