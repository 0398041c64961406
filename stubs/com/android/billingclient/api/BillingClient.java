/*
 * Stand-in for Google Play Billing (com.android.billingclient), which needs the Play Store app and is not
 * rebuilt here. It answers as for an unpaid user: no purchases.
 */
package com.android.billingclient.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class BillingClient {
    public static final class BillingResponseCode {
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int BILLING_UNAVAILABLE = 3;
        public static final int ITEM_ALREADY_OWNED = 7;
    }

    public static final class ProductType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        Builder() {
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        /**
         * Builds even with no listener set, unlike Play Billing, which throws
         * IllegalArgumentException.
         */
        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    /** Purchases the store holds for this user: none unless a test adds one. */
    public static final List<Purchase> purchases = new ArrayList<>();
    /** Products the store offers, by id: none unless a test adds one. */
    public static final java.util.Map<String, ProductDetails> products = new java.util.HashMap<>();
    /** Set only by a test: the next purchase flow is completed instead of cancelled. */
    public static boolean approveNextPurchase;

    private final Handler handler = new Handler(Looper.getMainLooper());
    final PurchasesUpdatedListener listener;
    private boolean ready;

    BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * Marks the client ready at once and always posts OK, unlike Play Billing, which connects to
     * the Play Store and can report a failure.
     */
    public void startConnection(BillingClientStateListener stateListener) {
        ready = true;
        handler.post(() -> stateListener.onBillingSetupFinished(BillingResult.of(BillingResponseCode.OK)));
    }

    public void endConnection() {
        ready = false;
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener responseListener) {
        List<Purchase> result = new ArrayList<>();
        for (Purchase purchase : purchases) {
            if (purchase.productType.equals(params.productType)) {
                result.add(purchase);
            }
        }
        handler.post(() -> responseListener.onQueryPurchasesResponse(BillingResult.of(BillingResponseCode.OK), result));
    }

    /**
     * Looks products up by id only and ignores their type, unlike Play Billing, which answers per
     * product type.
     */
    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener responseListener) {
        List<ProductDetails> result = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.products) {
            ProductDetails details = products.get(product.productId);
            if (details != null) {
                result.add(details);
            }
        }
        handler.post(() -> responseListener.onProductDetailsResponse(BillingResult.of(BillingResponseCode.OK), result));
    }

    /**
     * Shows no purchase screen. The result is posted at once, a cancel unless a test set
     * approveNextPurchase, whereas Play Billing opens the store's purchase UI.
     */
    public BillingResult launchBillingFlow(android.app.Activity activity, BillingFlowParams params) {
        ProductDetails details = params.productDetailsParamsList.get(0).productDetails;
        if (approveNextPurchase) {
            approveNextPurchase = false;
            Purchase purchase = new Purchase(details.getProductId(), ProductType.SUBS, "token-" + details.getProductId());
            purchases.add(purchase);
            List<Purchase> bought = new ArrayList<>();
            bought.add(purchase);
            handler.post(() -> listener.onPurchasesUpdated(BillingResult.of(BillingResponseCode.OK), bought));
        } else {
            handler.post(() -> listener.onPurchasesUpdated(BillingResult.of(BillingResponseCode.USER_CANCELED), null));
        }
        return BillingResult.of(BillingResponseCode.OK);
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener responseListener) {
        for (Purchase purchase : purchases) {
            if (purchase.purchaseToken.equals(params.purchaseToken)) {
                purchase.acknowledged = true;
            }
        }
        handler.post(() -> responseListener.onAcknowledgePurchaseResponse(BillingResult.of(BillingResponseCode.OK)));
    }
}
