// Stand-in for Play Billing's product details (com.android.billingclient.api.ProductDetails). The
// stand-in store's products are read from billing-catalog.properties on the class path
// (stubs/resources), in the order its "products" line lists them.
package com.android.billingclient.api;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Properties;

public class ProductDetails {
    private static final String CATALOG = "/billing-catalog.properties";

    final String productId, productType;
    private final String name;
    private final OneTimePurchaseOfferDetails oneTimeOffer;
    private final List<SubscriptionOfferDetails> subscriptionOffers;

    private ProductDetails(Properties p, String id) {
        productId = id;
        productType = required(p, id + ".type");
        name = required(p, id + ".name");
        String price = required(p, id + ".price");
        if (BillingClient.ProductType.SUBS.equals(productType)) {
            oneTimeOffer = null;
            // Each subscription gets exactly one offer with one pricing phase, while Play Billing
            // can return several offers and phases per product.
            subscriptionOffers = Collections.singletonList(new SubscriptionOfferDetails(required(p, id + ".offerToken"), price));
        } else {
            oneTimeOffer = new OneTimePurchaseOfferDetails(price);
            subscriptionOffers = null;
        }
    }

    /** Every product of the catalog file, in its listed order. */
    static List<ProductDetails> catalog() {
        Properties p = new Properties();
        try (InputStream in = ProductDetails.class.getResourceAsStream(CATALOG)) {
            if (in == null) throw new IllegalStateException(CATALOG + " is not on the class path");
            p.load(in);
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + CATALOG, e);
        }
        List<ProductDetails> list = new ArrayList<>();
        for (String id : required(p, "products").split(",")) {
            if (!id.trim().isEmpty()) list.add(new ProductDetails(p, id.trim()));
        }
        return list;
    }

    private static String required(Properties p, String key) {
        String v = p.getProperty(key);
        if (v == null) throw new IllegalStateException(CATALOG + " has no " + key);
        return v.trim();
    }

    public String getName() {
        return name;
    }

    public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() {
        return oneTimeOffer;
    }

    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
        return subscriptionOffers;
    }

    public static class OneTimePurchaseOfferDetails {
        private final String formattedPrice;

        OneTimePurchaseOfferDetails(String formattedPrice) {
            this.formattedPrice = formattedPrice;
        }

        public String getFormattedPrice() {
            return formattedPrice;
        }
    }

    public static class SubscriptionOfferDetails {
        private final String offerToken;
        private final PricingPhases pricingPhases;

        SubscriptionOfferDetails(String offerToken, String formattedPrice) {
            this.offerToken = offerToken;
            this.pricingPhases = new PricingPhases(Collections.singletonList(new PricingPhase(formattedPrice)));
        }

        public String getOfferToken() {
            return offerToken;
        }

        public PricingPhases getPricingPhases() {
            return pricingPhases;
        }
    }

    public static class PricingPhases {
        private final List<PricingPhase> pricingPhaseList;

        PricingPhases(List<PricingPhase> pricingPhaseList) {
            this.pricingPhaseList = pricingPhaseList;
        }

        public List<PricingPhase> getPricingPhaseList() {
            return pricingPhaseList;
        }
    }

    public static class PricingPhase {
        private final String formattedPrice;

        PricingPhase(String formattedPrice) {
            this.formattedPrice = formattedPrice;
        }

        public String getFormattedPrice() {
            return formattedPrice;
        }
    }
}
