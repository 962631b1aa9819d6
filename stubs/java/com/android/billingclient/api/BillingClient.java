// Stand-in for Play Billing's client (com.android.billingclient.api.BillingClient): a store that
// answers unpaid. It connects at once, owns nothing, describes the products of
// billing-catalog.properties, and its purchase flow never pays (the buyer is told USER_CANCELED).
// Only test code (the tests' store class in this package, named in the README) can switch it to
// paid, by making it own products, and read which product the last purchase flow was opened for.
// Every answer is posted to the main thread, as the real client delivers them.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class BillingClient {
    public static final class BillingResponseCode {
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
    }

    public static final class ProductType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";
    }

    /** The store account, shared by every client: what is owned now, and every purchase made. */
    static final List<Purchase> owned = new ArrayList<>();
    static final List<Purchase> history = new ArrayList<>();
    /** The product of the last purchase flow opened. */
    static String lastFlowProduct;

    private final PurchasesUpdatedListener listener;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            if (listener == null) throw new IllegalArgumentException("a PurchasesUpdatedListener is required");
            return new BillingClient(listener);
        }
    }

    public void startConnection(BillingClientStateListener stateListener) {
        post(() -> stateListener.onBillingSetupFinished(ok()));
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener responseListener) {
        List<Purchase> list = new ArrayList<>();
        synchronized (BillingClient.class) {
            for (Purchase p : owned) if (p.productType.equals(params.productType)) list.add(p);
        }
        post(() -> responseListener.onQueryPurchasesResponse(ok(), list));
    }

    public void queryPurchaseHistoryAsync(QueryPurchaseHistoryParams params, PurchaseHistoryResponseListener responseListener) {
        List<PurchaseHistoryRecord> list = new ArrayList<>();
        synchronized (BillingClient.class) {
            for (Purchase p : history) if (p.productType.equals(params.productType)) list.add(new PurchaseHistoryRecord(p));
        }
        post(() -> responseListener.onPurchaseHistoryResponse(ok(), list));
    }

    /** Answers, in catalog order, the asked-for products the catalog has with the asked-for type. */
    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener responseListener) {
        List<ProductDetails> list = new ArrayList<>();
        for (ProductDetails details : ProductDetails.catalog()) {
            for (QueryProductDetailsParams.Product asked : params.productList) {
                if (details.productId.equals(asked.productId) && details.productType.equals(asked.productType)) {
                    list.add(details);
                    break;
                }
            }
        }
        post(() -> responseListener.onProductDetailsResponse(ok(), list));
    }

    /** The flow opens (OK) but is never paid: the purchases listener hears USER_CANCELED. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        synchronized (BillingClient.class) {
            lastFlowProduct = params.productDetailsParamsList.get(0).productDetails.productId;
        }
        post(() -> listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.USER_CANCELED), null));
        return ok();
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener responseListener) {
        synchronized (BillingClient.class) {
            owned.replaceAll(p -> p.purchaseToken.equals(params.purchaseToken) ? new Purchase(p.productId, p.productType, true) : p);
        }
        post(() -> responseListener.onAcknowledgePurchaseResponse(ok()));
    }

    /** No connection is held open here, so there is nothing to close. */
    public void endConnection() {
    }

    public void consumeAsync(ConsumeParams params, ConsumeResponseListener responseListener) {
        synchronized (BillingClient.class) {
            owned.removeIf(p -> p.purchaseToken.equals(params.purchaseToken));
        }
        post(() -> responseListener.onConsumeResponse(ok(), params.purchaseToken));
    }

    static ProductDetails catalogEntry(String productId) {
        for (ProductDetails details : ProductDetails.catalog()) {
            if (details.productId.equals(productId)) return details;
        }
        throw new IllegalArgumentException(productId + " is not in the billing catalog");
    }

    private static BillingResult ok() {
        return new BillingResult(BillingResponseCode.OK);
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
