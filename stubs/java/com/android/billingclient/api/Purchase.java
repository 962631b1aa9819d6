// Stand-in for Play Billing's purchase (com.android.billingclient.api.Purchase): one product the
// stand-in store holds as bought.
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

public class Purchase {
    public static final class PurchaseState {
        public static final int PURCHASED = 1;
    }

    final String productId, productType, purchaseToken;
    final boolean acknowledged;

    Purchase(String productId, String productType, boolean acknowledged) {
        this.productId = productId;
        this.productType = productType;
        this.purchaseToken = "token-" + productId;
        this.acknowledged = acknowledged;
    }

    public int getPurchaseState() {
        // Always PURCHASED here, while Play Billing can also report PENDING or UNSPECIFIED_STATE.
        return PurchaseState.PURCHASED;
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public List<String> getProducts() {
        return Collections.singletonList(productId);
    }
}
