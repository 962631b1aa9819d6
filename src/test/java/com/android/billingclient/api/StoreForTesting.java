// Test code only: switches the billing stand-in's store to paid or unpaid, and tells which product
// the last purchase flow was opened for.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public final class StoreForTesting {
    private StoreForTesting() {
    }

    /** The store then owns these catalog products (acknowledged or not); no ids makes it unpaid again. */
    public static void setOwnedPurchases(boolean acknowledged, String... productIds) {
        List<Purchase> purchases = new ArrayList<>();
        for (String id : productIds) {
            purchases.add(new Purchase(id, BillingClient.catalogEntry(id).productType, acknowledged));
        }
        synchronized (BillingClient.class) {
            BillingClient.owned.clear();
            BillingClient.owned.addAll(purchases);
            BillingClient.history.clear();
            BillingClient.history.addAll(purchases);
            BillingClient.lastFlowProduct = null;
        }
    }

    /** The product id of the last purchase flow opened (null when none since the last setOwnedPurchases). */
    public static String lastPurchaseFlow() {
        synchronized (BillingClient.class) {
            return BillingClient.lastFlowProduct;
        }
    }
}
