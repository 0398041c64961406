/*
 * Stand-in for Google Play Billing (com.android.billingclient), which needs the Play Store app and is not
 * rebuilt here. It answers as for an unpaid user: no purchases.
 */
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public final class ProductDetails {
    private final String productId;
    private final List<SubscriptionOfferDetails> offers = new ArrayList<>();

    /** A subscription whose one offer runs through the given prices, e.g. "Free" then "$1.99". */
    public ProductDetails(String productId, String... formattedPrices) {
        this.productId = productId;
        // There is always one offer, whose token is the product id, unlike Play Billing, which
        // issues store tokens and gives null offers for one-time products.
        offers.add(new SubscriptionOfferDetails(productId, formattedPrices));
    }

    public String getProductId() {
        return productId;
    }

    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
        return offers;
    }

    public static final class SubscriptionOfferDetails {
        private final String offerToken;
        private final PricingPhases pricingPhases;

        SubscriptionOfferDetails(String offerToken, String[] formattedPrices) {
            this.offerToken = offerToken;
            this.pricingPhases = new PricingPhases(formattedPrices);
        }

        public String getOfferToken() {
            return offerToken;
        }

        public PricingPhases getPricingPhases() {
            return pricingPhases;
        }
    }

    public static final class PricingPhases {
        private final List<PricingPhase> phases = new ArrayList<>();

        PricingPhases(String[] formattedPrices) {
            for (String price : formattedPrices) {
                phases.add(new PricingPhase(price));
            }
        }

        public List<PricingPhase> getPricingPhaseList() {
            return phases;
        }
    }

    public static final class PricingPhase {
        private final String formattedPrice;

        PricingPhase(String formattedPrice) {
            this.formattedPrice = formattedPrice;
        }

        public String getFormattedPrice() {
            return formattedPrice;
        }
    }
}
