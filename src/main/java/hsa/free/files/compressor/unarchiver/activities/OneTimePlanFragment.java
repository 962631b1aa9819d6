/*
 * Shows one in-app product and sells it through the Play Billing library. onViewCreated wires the
 * purchase button, warns by toast when there is no network or no Play services, then builds a
 * BillingClient and connects it; a successful connection both scans purchase history and loads the
 * product details. queryProduct stores the details that makePurchase later hands to the billing
 * flow. New purchases, and unacknowledged ones found in history, end in completePurchase, which
 * acknowledges them, writes false to the NO_ADS preference and restarts HomeActivity in a fresh
 * task.
 */
package hsa.free.files.compressor.unarchiver.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.PurchaseHistoryResponseListener;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchaseHistoryParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.google.common.collect.ImmutableList;

import hsa.free.files.compressor.unarchiver.Preferences;
import hsa.free.files.compressor.unarchiver.R;
import hsa.free.files.compressor.unarchiver.StringUtils;

import java.util.Collections;
import java.util.List;

/**
 * Billing state is shared across async callbacks: billingClient is built in onViewCreated,
 * productDetails is filled by queryProduct and read by makePurchase, and purchase keeps the last
 * item passed to completePurchase.
 */
public class OneTimePlanFragment extends Fragment {
    private static final String TAG = "OneTimePlanFragment";
    BillingClient billingClient;
    QueryProductDetailsParams queryProductDetailsParams;
    ProductDetails productDetails;
    MaterialButton btnPurchaseOneTimePlan;
    MaterialTextView tvOneTimePlanTitle, tvOneTimePlanPrice;
    Activity callingActivity;
    Context callingContext;
    boolean isGoogleAvailable;
    Preferences preferences;
    PurchasesUpdatedListener purchasesUpdatedListener;
    Purchase purchase;

    public OneTimePlanFragment(Activity callingActivity, Context callingContext) {
        this.callingActivity = callingActivity;
        this.callingContext = callingContext;
    }

    /**
     * The framework uses the no-argument constructor when it re-creates the fragment, and then
     * callingActivity and callingContext stay null.
     */
    public OneTimePlanFragment() {
    }

    public OneTimePlanFragment(Activity callingActivity) {
        this.callingActivity = callingActivity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.lyt_upgrade_one_time_plan, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        tvOneTimePlanTitle = view.findViewById(R.id.tvOneTimePlanTitle);
        tvOneTimePlanPrice = view.findViewById(R.id.tvOneTimePlanPrice);
        btnPurchaseOneTimePlan = view.findViewById(R.id.btnPurchaseOneTimePlan);

        btnPurchaseOneTimePlan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                makePurchase();
            }
        });

        // Preferences is created before the billing client exists, so every callback that writes
        // NO_ADS finds it set.
        preferences = new Preferences(getActivity());


        // Only a toast: setup goes on without a network, and billing calls then report their own
        // failures.
        if (!StringUtils.isInternetAvailable(requireActivity())) {
            Toast.makeText(requireContext(), requireContext().getString(R.string.internet_not_connected_msg), Toast.LENGTH_SHORT).show();
        }

        // Billing setup below runs whatever this check returns; the flag only records the result.
        if (GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(requireActivity()) == ConnectionResult.SUCCESS) {
            isGoogleAvailable = true;
        } else {
            isGoogleAvailable = false;
            Toast.makeText(requireContext(), requireContext().getString(R.string.google_play_not_avail_msg), Toast.LENGTH_SHORT).show();
        }

        // Receives the outcome of every launchBillingFlow call. Purchases that arrive while the
        // fragment is detached are skipped here; an unacknowledged one is picked up again by
        // checkIfAlreadyPurchased on the next connection.
        purchasesUpdatedListener = new PurchasesUpdatedListener() {
            @Override
            public void onPurchasesUpdated(@NonNull BillingResult billingResult, @Nullable List<Purchase> purchases) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
                    if (!isAdded()) {
                        return;
                    }
                    for (Purchase purchase : purchases) {
                        completePurchase(purchase);
                    }
                } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
                    // cancelled

                } else {
                    // purchase failed

                }
            }
        };

        // The application context keeps the client from holding the activity. With pending
        // purchases enabled, a purchase can arrive in the PENDING state, which completePurchase
        // leaves alone because it acts only on PURCHASED.
        billingClient = BillingClient.newBuilder(requireActivity().getApplicationContext())
                .setListener(purchasesUpdatedListener)
                .enablePendingPurchases()
                .build();
        startConnection();
    }

    /**
     * Both queries start only when setup returns OK. A disconnect does nothing, so no retry
     * follows and later billing calls fail until the view is created again.
     */
    private void startConnection() {
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    // The BillingClient is ready. You can query purchase here.

                    checkIfAlreadyPurchased();
                    queryProduct();
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    /**
     * For each history record it asks for all current INAPP purchases again. With 2 history
     * records and 1 acknowledged purchase, the current-purchase query runs twice and "Already
     * Purchased" shows twice.
     */
    private void checkIfAlreadyPurchased() {
        QueryPurchaseHistoryParams queryPurchaseHistoryParams =
                QueryPurchaseHistoryParams.newBuilder()
                        .setProductType(BillingClient.ProductType.INAPP)
                        .build();

        PurchaseHistoryResponseListener purchaseHistoryResponseListener = new PurchaseHistoryResponseListener() {
            public void onPurchaseHistoryResponse(@NonNull BillingResult billingResult, @Nullable List<PurchaseHistoryRecord> purchaseHistoryRecordList) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchaseHistoryRecordList != null) {
                    for (PurchaseHistoryRecord purchase : purchaseHistoryRecordList) {
                        billingClient.queryPurchasesAsync(
                                QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build(),
                                new PurchasesResponseListener() {
                                    @Override
                                    public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> list) {
                                        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {

                                            for (Purchase purchase : list) {

                                                // An owned but unacknowledged item goes through
                                                // verifyPurchase to completePurchase, which
                                                // acknowledges it and unlocks.
                                                if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED && !purchase.isAcknowledged()) {
                                                    verifyPurchase(purchase);
                                                }
                                                // An item that is already acknowledged only gets a
                                                // toast here; the preference and navigation are left
                                                // unchanged.
                                                if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED && purchase.isAcknowledged()) {
                                                    // check if purchase state is purchased and item is acknowledged
                                                    // display purchase restored toast
                                                    Toast.makeText(getActivity(), "Already Purchased", Toast.LENGTH_SHORT).show();
                                                }
                                            }
                                        }
                                    }
                                });
                    }
                }
            }
        };
        billingClient.queryPurchaseHistoryAsync(queryPurchaseHistoryParams, purchaseHistoryResponseListener);
    }

    private void queryProduct() {
        // The product id comes from a string resource and must match an INAPP product in the Play
        // Console, or the result list comes back empty.
        queryProductDetailsParams = QueryProductDetailsParams.newBuilder()
                .setProductList(
                        ImmutableList.of(
                                QueryProductDetailsParams.Product.newBuilder()
                                        .setProductId(getString(R.string.product_id))
                                        .setProductType(BillingClient.ProductType.INAPP)
                                        .build()))
                .build();

        billingClient.queryProductDetailsAsync(
                queryProductDetailsParams, new ProductDetailsResponseListener() {
                    @Override
                    public void onProductDetailsResponse(@NonNull BillingResult billingResult, @NonNull List<ProductDetails> list) {
                        // Process the result
                        if (!list.isEmpty()) {
                            productDetails = list.get(0);

                            // The billing callback may run off the main thread, so view updates
                            // are posted to the UI thread.
                            requireActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    btnPurchaseOneTimePlan.setEnabled(true);
                                    tvOneTimePlanTitle.setText(productDetails.getName());
                                    // One-time offer details belong to INAPP products; a
                                    // subscription id would have none here.
                                    tvOneTimePlanPrice.setText(productDetails.getOneTimePurchaseOfferDetails().getFormattedPrice());
                                }
                            });
                        }
                    }
                });
    }

    /**
     * Depends on productDetails having been set by queryProduct's callback, which is also what
     * enables the button.
     */
    private void makePurchase() {
        ImmutableList productDetailsParamsList = ImmutableList.of(
                BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(productDetails)
                        .build()
        );
        List<BillingFlowParams.ProductDetailsParams> productDetailsParams = Collections.singletonList(
                BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(productDetails)
                        .build()
        );
        // The list built first is the one passed to the flow.
        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(productDetailsParamsList)
                .build();
        // The result does not come back here but arrives in purchasesUpdatedListener.
        billingClient.launchBillingFlow(requireActivity(), billingFlowParams);
    }

    /**
     * Only PURCHASED items go on to completePurchase; other states, such as PENDING, are read and
     * then dropped.
     */
    private void verifyPurchase(Purchase purchase) {
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            completePurchase(purchase);
        } else {
            int mode = purchase.getPurchaseState();
        }
    }

    /**
     * The two branches exclude each other through isAcknowledged. A purchase in any state other
     * than PURCHASED matches neither and has no effect.
     */
    private void completePurchase(Purchase purchase) {
        this.purchase = purchase;
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED && this.purchase.isAcknowledged()) {

            // Already acknowledged: the preference is written, but the task is not restarted.
            preferences.SetValue(preferences.NO_ADS, false);

        }
        if (this.purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED && !this.purchase.isAcknowledged()) {
            // Play refunds purchases left unacknowledged, so the purchase token is acknowledged
            // before access is granted.
            AcknowledgePurchaseParams acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(this.purchase.getPurchaseToken()).build();
            billingClient.acknowledgePurchase(acknowledgePurchaseParams, new AcknowledgePurchaseResponseListener() {
                @Override
                public void onAcknowledgePurchaseResponse(BillingResult billingResult) {

                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {

                        // The preference is written at once so the result survives even if the
                        // fragment was detached meanwhile; navigation below only happens while it
                        // is still added.
                        preferences.SetValue(preferences.NO_ADS, false);
                        if (isAdded()) {
                            requireActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {

                                    preferences.SetValue(preferences.NO_ADS, false);
                                    Intent intent2 = new Intent(requireContext(), HomeActivity.class);
                                    intent2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    intent2.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                    // CLEAR_TASK with NEW_TASK makes HomeActivity the root of a
                                    // fresh task, and finishAffinity then closes the activities
                                    // that hosted this fragment.
                                    intent2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intent2);
                                    requireActivity().finishAffinity();

                                }
                            });
                        }
                    }
                }
            });
        }
    }
}
