/*
 * Shows a subscription paywall with three plan cards, loads their prices from Google Play Billing
 * and runs the purchase, acknowledgement and restore flows. When the view is created the fragment
 * binds its views and builds a BillingClient whose update listener hands each completed purchase
 * to verifySubPurchase. It then connects the client. A successful connection starts a query for
 * existing subscriptions and then calls showSubs, which fills subsDetailsList and subDetails and
 * reveals the priced cards. Card taps set selectedPlan, which the subscribe button maps to an
 * entry of subsDetailsList before launching the billing flow. A successful acknowledgement writes
 * the NO_ADS preference and restarts the app at HomeActivity.
 */
package hsa.free.files.compressor.unarchiver.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.faltenreich.skeletonlayout.Skeleton;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textview.MaterialTextView;
import com.google.common.collect.ImmutableList;

import hsa.free.files.compressor.unarchiver.Preferences;
import hsa.free.files.compressor.unarchiver.R;
import hsa.free.files.compressor.unarchiver.StringUtils;
import hsa.free.files.compressor.unarchiver.language.PrefManager;

import java.util.ArrayList;
import java.util.List;

public class SubsFragment extends Fragment {


    private static final String TAG = "SubsFragment";
    ConstraintLayout clForSubsCards;
    MaterialCardView cvOneWeekSub, cvMonthlySub, cvSixMonthSub;
    MaterialTextView tvOneWeekSubPrice, tvMonthlySubPrice, tvSixMonthSubPrice, tvSubsPlanDetails;
    ShapeableImageView ivBulletTwo, ivBulletThree, ivBulletFour;
    MaterialButton btnSubscribePlan, btnRestoreSubsPlan;
    MaterialTextView tvOneWeekSubTitle, tvMonthlySubTitle, tvSixMonthSubTitle;
    Skeleton shimmerForSubCards;
    ProgressBar loadProducts;
    /**
     * Index of the tapped card: 0 for the weekly card, 1 for monthly, 2 for six-month. It starts
     * at 0, so the subscribe button acts on the weekly mapping before any card is tapped.
     */
    int selectedPlan = 0;
    /**
     * Set to true by the checkAlreadySubscribed callback when Play reports at least one
     * subscription purchase. Nothing in this class sets it back to false.
     */
    boolean already;
    Preferences preferences;
    PrefManager prefManager;
    /**
     * Product details in the order Play returned them. The subscribe button reads fixed positions
     * 1, 0 and 2, so the list must hold at least three entries before that button is tapped.
     */
    List<ProductDetails> subsDetailsList;

    /**
     * Offer details of every product in subsDetailsList, flattened into one list. Each response
     * appends to it and it is never cleared. showSubs reads positions 0, 1 and 2 for the monthly,
     * weekly and six-month price labels.
     */
    List<ProductDetails.SubscriptionOfferDetails> subDetails = new ArrayList<>();

    BillingClient billingClient;
    PurchasesUpdatedListener purchasesUpdatedListener;
    boolean isGoogleAvailable;
    Activity callingActivity;
    Context callingContext;
    MaterialButton btnManageSubs;
    /**
     * Static, so it lives beyond any one fragment instance. It holds the first product id of the
     * last purchase seen by checkAlreadySubscribed and is empty until then.
     */
    public static String purchasedSub = "";

    /**
     * Needed by the fragment framework for recreation. It sets neither callingActivity nor
     * callingContext.
     */
    public SubsFragment() {
    }

    /**
     * Stores the host activity and context that every toast, preference, UI post and billing call
     * in this class goes through.
     */
    public SubsFragment(Activity callingActivity, Context callingContext) {
        this.callingActivity = callingActivity;
        this.callingContext = callingContext;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.lyt_subs_plan, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setUI must run first, because every listener below and the billing callbacks use the
        // view fields it assigns.
        setUI(view);

        preferences = new Preferences(callingContext);

        prefManager = new PrefManager(callingContext);


        // The skeleton covers the cards until showSubs receives offers and calls showOriginal one
        // second later.
        shimmerForSubCards.showSkeleton();
        subsDetailsList = new ArrayList<>();

        // Only warns; billing setup still goes ahead without a network connection.
        if (!StringUtils.isInternetAvailable(callingActivity)) {
            Toast.makeText(callingContext, callingContext.getString(R.string.internet_not_connected_msg), Toast.LENGTH_SHORT).show();
        }

        // The Play services check only sets isGoogleAvailable and shows a warning. The billing
        // client below is built in either case.
        int result = GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(callingContext);
        if (result == ConnectionResult.SUCCESS) {
            isGoogleAvailable = true;
        } else {
            isGoogleAvailable = false;
            Toast.makeText(callingContext, callingContext.getString(R.string.google_play_not_avail_msg), Toast.LENGTH_SHORT).show();
        }

        // Receives results of purchase flows started by launchSubsPurchaseFlow. Only an OK result
        // with a non-null list is acted on, and each purchase goes to verifySubPurchase for
        // acknowledgement. Cancelled or failed flows are ignored.
        purchasesUpdatedListener = new PurchasesUpdatedListener() {
            @Override
            public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
                    for (Purchase purchase : purchases) {
                        verifySubPurchase(purchase);
                    }
                }
            }
        };

        // The listener has to be attached before build so purchase results reach
        // verifySubPurchase. Pending purchases can arrive, but verifySubPurchase acts only on the
        // PURCHASED state.
        billingClient = BillingClient.newBuilder(callingContext).enablePendingPurchases().setListener(purchasesUpdatedListener).build();

        // Starts the asynchronous chain: connect, check existing subscriptions, then load
        // products.
        connectBillingClient();

        cvOneWeekSub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Records this card's index and restyles all three cards. The tapped card gets
                // landing_button_bg and the selected text appearance; the other two go back to
                // white and the unselected appearance. The other two card listeners repeat this
                // with their own index.
                selectedPlan = 0;

                cvOneWeekSub.setCardBackgroundColor(callingContext.getColor(R.color.landing_button_bg));
                tvOneWeekSubTitle.setTextAppearance(callingContext, R.style.SelectSubTextAppearance);
                tvOneWeekSubPrice.setTextAppearance(callingContext, R.style.SelectSubTextAppearance);

                cvMonthlySub.setCardBackgroundColor(callingContext.getColor(R.color.white));
                tvMonthlySubTitle.setTextAppearance(callingContext, R.style.UnSelectSubTextAppearance);
                tvMonthlySubPrice.setTextAppearance(callingContext, R.style.UnSelectSubTextAppearance);


                cvSixMonthSub.setCardBackgroundColor(callingContext.getColor(R.color.white));
                tvSixMonthSubTitle.setTextAppearance(callingContext, R.style.UnSelectSubTextAppearance);
                tvSixMonthSubPrice.setTextAppearance(callingContext, R.style.UnSelectSubTextAppearance);

            }
        });

        cvMonthlySub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                selectedPlan = 1;

                cvMonthlySub.setCardBackgroundColor(callingContext.getColor(R.color.landing_button_bg));
                tvMonthlySubTitle.setTextAppearance(callingContext, R.style.SelectSubTextAppearance);
                tvMonthlySubPrice.setTextAppearance(callingContext, R.style.SelectSubTextAppearance);

                cvOneWeekSub.setCardBackgroundColor(callingContext.getColor(R.color.white));
                tvOneWeekSubTitle.setTextAppearance(callingContext, R.style.UnSelectSubTextAppearance);
                tvOneWeekSubPrice.setTextAppearance(callingContext, R.style.UnSelectSubTextAppearance);


                cvSixMonthSub.setCardBackgroundColor(callingContext.getColor(R.color.white));
                tvSixMonthSubTitle.setTextAppearance(callingContext, R.style.UnSelectSubTextAppearance);
                tvSixMonthSubPrice.setTextAppearance(callingContext, R.style.UnSelectSubTextAppearance);

            }
        });

        cvSixMonthSub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                selectedPlan = 2;

                cvSixMonthSub.setCardBackgroundColor(callingContext.getColor(R.color.landing_button_bg));
                tvSixMonthSubTitle.setTextAppearance(callingContext, R.style.SelectSubTextAppearance);
                tvSixMonthSubPrice.setTextAppearance(callingContext, R.style.SelectSubTextAppearance);

                cvMonthlySub.setCardBackgroundColor(callingContext.getColor(R.color.white));
                tvMonthlySubTitle.setTextAppearance(callingContext, R.style.UnSelectSubTextAppearance);
                tvMonthlySubPrice.setTextAppearance(callingContext, R.style.UnSelectSubTextAppearance);

                cvOneWeekSub.setCardBackgroundColor(callingContext.getColor(R.color.white));
                tvOneWeekSubTitle.setTextAppearance(callingContext, R.style.UnSelectSubTextAppearance);
                tvOneWeekSubPrice.setTextAppearance(callingContext, R.style.UnSelectSubTextAppearance);
            }
        });

        btnRestoreSubsPlan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                restorePurchases();

            }
        });

        // Opens the Play Store subscription management page through an implicit VIEW intent.
        btnManageSubs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String url = "https://play.google.com/store/account/subscriptions";
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                startActivity(i);
            }
        });

        btnSubscribePlan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Maps the card index to a list index. The weekly card (0) uses entry 1, monthly
                // (1) uses entry 0, and six-month (2) uses entry 2. This is the same swap of the
                // first two positions that showSubs applies to the price labels. While the list is
                // still empty, get throws IndexOutOfBoundsException.
                switch (selectedPlan) {
                    case 0:
                        launchSubsPurchaseFlow(subsDetailsList.get(1));
                        break;
                    case 1:
                        launchSubsPurchaseFlow(subsDetailsList.get(0));
                        break;
                    case 2:
                        launchSubsPurchaseFlow(subsDetailsList.get(2));
                        break;
                }
            }
        });
    }

    /**
     * Looks up the view fields from lyt_subs_plan. Any id missing from that layout leaves its
     * field null, and the listeners set in onViewCreated would then fail.
     */
    private void setUI(View view) {
        clForSubsCards = view.findViewById(R.id.clForSubsCards);
        cvOneWeekSub = view.findViewById(R.id.cvOneWeekSub);
        cvMonthlySub = view.findViewById(R.id.cvMonthlySub);
        cvSixMonthSub = view.findViewById(R.id.cvSixMonthSub);
        tvOneWeekSubPrice = view.findViewById(R.id.tvOneWeekSubPrice);
        tvMonthlySubPrice = view.findViewById(R.id.tvMonthlySubPrice);
        tvSixMonthSubPrice = view.findViewById(R.id.tvSixMonthSubPrice);
        tvSubsPlanDetails = view.findViewById(R.id.tvSubsPlanDetails);
        ivBulletTwo = view.findViewById(R.id.ivBulletTwo);
        ivBulletThree = view.findViewById(R.id.ivBulletThree);
        ivBulletFour = view.findViewById(R.id.ivBulletFour);
        btnSubscribePlan = view.findViewById(R.id.btnSubscribePlan);
        btnRestoreSubsPlan = view.findViewById(R.id.btnRestoreSubsPlan);
        tvOneWeekSubTitle = view.findViewById(R.id.tvOneWeekSubTitle);
        tvMonthlySubTitle = view.findViewById(R.id.tvMonthlySubTitle);
        tvSixMonthSubTitle = view.findViewById(R.id.tvSixMonthSubTitle);
        shimmerForSubCards = view.findViewById(R.id.shimmerForSubCards);
        btnManageSubs = view.findViewById(R.id.btnManageSubs);
    }

    /**
     * Connects the shared client. On an OK setup it queries existing subscriptions and, unless
     * already is true, loads the product list. Any other setup code does nothing further.
     */
    private void connectBillingClient() {
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(@NonNull BillingResult billingResult) {

                callingActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                    }
                });

                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {

                    // The query's result arrives in its own callback; the test below reads
                    // whatever value already holds at this moment.
                    checkAlreadySubscribed();
                    if (already) {
                        callingActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                showSnackbar(btnSubscribePlan, callingContext.getString(R.string.already_subscribed));
                            }
                        });
                    } else {
                        showSubs();
                    }
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                callingActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                    }
                });
                // Reconnects straight away from inside the callback, with no delay or retry limit,
                // for as long as the service keeps disconnecting.
                connectBillingClient();
            }
        });

    }

    /**
     * Asks Play for the account's current subscription purchases. A non-empty OK result sets
     * already and, for each purchase, shows a toast, stores its first product id in purchasedSub
     * and passes it to verifySubPurchase. That call acknowledges the purchase if it is still
     * unacknowledged. With several purchases, purchasedSub ends up holding the last one's id.
     */
    private void checkAlreadySubscribed() {

        billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build(), new PurchasesResponseListener() {
            @Override
            public void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @NonNull List<Purchase> list) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    if (list.size() > 0) {
                        already = true;
                    }
                    for (Purchase purchase : list) {
                        if (list.size() > 0) {

                            callingActivity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(callingContext, "Already Subscribed", Toast.LENGTH_SHORT).show();

                                }
                            });

                            // getProducts returns a list of ids, and only the first is kept.
                            purchasedSub = purchase.getProducts().get(0).toString();
                            verifySubPurchase(purchase);
                        }
                    }
                }
            }
        });
    }

    /**
     * Requests details for the three subscription product ids held in string resources. Everything
     * that follows indexes the response by position, not by product id.
     */
    private void showSubs() {


        QueryProductDetailsParams queryProductDetailsParams =
                QueryProductDetailsParams.newBuilder()
                        .setProductList(
                                ImmutableList.of(
                                        QueryProductDetailsParams.Product.newBuilder()
                                                .setProductId(getString(R.string.product_weekly))
                                                .setProductType(BillingClient.ProductType.SUBS)
                                                .build(),
                                        QueryProductDetailsParams.Product.newBuilder()
                                                .setProductId(getString(R.string.product_monthly))
                                                .setProductType(BillingClient.ProductType.SUBS)
                                                .build(),
                                        QueryProductDetailsParams.Product.newBuilder()
                                                .setProductId(getString(R.string.six_month_subscription))
                                                .setProductType(BillingClient.ProductType.SUBS)
                                                .build()
                                )
                        )
                        .build();



        billingClient.queryProductDetailsAsync(
                queryProductDetailsParams,
                new ProductDetailsResponseListener() {
                    @Override
                    public void onProductDetailsResponse(BillingResult billingResult,
                                                         List<ProductDetails> productDetailsList) {

                        // Clearing first means a repeated response replaces subsDetailsList rather
                        // than growing it.
                        subsDetailsList.clear();
                        subsDetailsList.addAll(productDetailsList);



                        for(int i=0; i < subsDetailsList.size();i++){
                            // A product can carry several offers, and all of them are appended.
                            // Positions in subDetails line up with products only when each product
                            // has exactly one offer; for example, two offers on the first product
                            // shift the third product's offer to position 3.
                            subDetails.addAll(subsDetailsList.get(i).getSubscriptionOfferDetails());
                        }


                        // With no offers, the skeleton stays visible and the subscribe button
                        // keeps its earlier state.
                        if (subDetails.size() > 0) {
                            callingActivity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // The reveal waits one second on the main looper. The price
                                    // labels below are set at once, while the skeleton still
                                    // covers them.
                                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            btnSubscribePlan.setEnabled(true);
                                            shimmerForSubCards.showOriginal();
                                        }
                                    }, 1000);

                                    // Offer 0 goes to the monthly label, offer 1 to the weekly
                                    // label and offer 2 to the six-month label. Each label shows
                                    // the formatted price of the offer's first pricing phase.
                                    tvMonthlySubPrice.setText(subDetails.get(0).getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice());
                                    tvOneWeekSubPrice.setText(subDetails.get(1).getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice());
                                    tvSixMonthSubPrice.setText(subDetails.get(2).getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice());


                                }
                            });

                        } else {
                            Toast.makeText(callingContext, callingContext.getString(R.string.subs_not_loaded_msg), Toast.LENGTH_SHORT).show();
                        }
                    }
                });

    }


    /**
     * Builds a second BillingClient with a listener that does nothing and stores it in
     * billingClient. Later launchSubsPurchaseFlow and verifySubPurchase calls therefore use this
     * client, and its listener discards purchase results. It connects once, with no retry on
     * disconnect, and on OK queries subscription purchases.
     */
    void restorePurchases() {

        BillingClient finalBillingClient = BillingClient.newBuilder(callingContext)
                .enablePendingPurchases()
                .setListener((billingResult, list) -> {
                })
                .build();
        billingClient = finalBillingClient;

        finalBillingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingServiceDisconnected() {

            }

            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    // queryPurchasesAsync reports only subscriptions the Play account currently
                    // owns, so expired ones are not restored.
                    finalBillingClient.queryPurchasesAsync(
                            QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build(),

                            (billingResult1, list) -> {

                                if (billingResult1.getResponseCode() == BillingClient.BillingResponseCode.OK) {

                                    // Any purchase found writes false to NO_ADS and reports
                                    // success; none found writes true. verifySubPurchase also
                                    // writes false after a successful acknowledgement, so false is
                                    // the subscribed value in this class.
                                    if (list.size() > 0) {

                                        preferences.SetValue(preferences.NO_ADS, false);
                                        showSnackbar(btnRestoreSubsPlan, "Successfully restored");

                                        for (Purchase purchase : list) {
                                        }

                                    } else {
                                        showSnackbar(btnRestoreSubsPlan, "Oops, No purchase found.");
                                        preferences.SetValue(preferences.NO_ADS, true);
                                    }


                                }
                            });
                }
            }
        });

    }

    /**
     * Acknowledges a purchase only when it is unacknowledged and in the PURCHASED state. Pending
     * or already acknowledged purchases pass through with no action. On an OK acknowledgement it
     * writes false to NO_ADS and, if the fragment is attached, schedules a restart at
     * HomeActivity.
     */
    void verifySubPurchase(Purchase purchases) {

        AcknowledgePurchaseParams acknowledgePurchaseParams =
                AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchases.getPurchaseToken())
                        .build();
        if (!purchases.isAcknowledged()) {
            if (purchases.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                billingClient.acknowledgePurchase(acknowledgePurchaseParams, new AcknowledgePurchaseResponseListener() {
                    @Override
                    public void onAcknowledgePurchaseResponse(@NonNull BillingResult billingResult) {
                        int response = billingResult.getResponseCode();
                        // On any other code nothing is written. The next checkAlreadySubscribed
                        // run passes the purchase here again, which retries the acknowledgement.
                        if (response == BillingClient.BillingResponseCode.OK) {

                            preferences.SetValue(preferences.NO_ADS, false);

                            callingActivity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                }
                            });

                            // getString and startActivity in the delayed task need the fragment
                            // attached to its activity.
                            if (isAdded()) {

                                // Waits three seconds on the main looper, then shows the updating
                                // message and restarts at HomeActivity.
                                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        callingActivity.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                showSnackbar(btnSubscribePlan, getString(R.string.updating_settings_subs));
                                                Intent i = new Intent(callingContext, HomeActivity.class);
                                                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                                i.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                // finishAffinity finishes this activity and the
                                                // activities below it with the same affinity in the
                                                // task, so back navigation does not return to the
                                                // paywall after HomeActivity starts.
                                                callingActivity.finishAffinity();
                                                startActivity(i);
                                            }
                                        });
                                    }
                                }, 3000);
                            }
                        }
                    }

                });
            }
        }

    }

    /**
     * Snackbar.make searches upward from the given view for a parent to attach to, so any view in
     * this layout can serve as the anchor.
     */
    public void showSnackbar(View view, String title) {
        Snackbar.make(view, title, Snackbar.LENGTH_SHORT).show();
    }

    /**
     * Buys the first offer of the given product; for subscriptions the offer token is required and
     * decides which plan or offer is charged. The result is not returned here. It goes to the
     * listener of whichever client billingClient holds at that moment, and the BillingResult from
     * launchBillingFlow is discarded.
     */
    private void launchSubsPurchaseFlow(ProductDetails productDetails) {
        ImmutableList productDetailsParamsList = ImmutableList.of(
                BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(productDetails)
                        .setOfferToken(productDetails.getSubscriptionOfferDetails().get(0).getOfferToken())
                        .build()
        );

        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(productDetailsParamsList)
                .build();

        billingClient.launchBillingFlow(callingActivity, billingFlowParams);
    }






}
