// Stand-in for Play Billing's purchase-history entry (com.android.billingclient.api.PurchaseHistoryRecord).
package com.android.billingclient.api;

public class PurchaseHistoryRecord {
    final String productId, purchaseToken;

    PurchaseHistoryRecord(Purchase purchase) {
        productId = purchase.productId;
        purchaseToken = purchase.purchaseToken;
    }
}
