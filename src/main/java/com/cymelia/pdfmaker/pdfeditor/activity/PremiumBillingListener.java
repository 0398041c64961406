/*
 * One object implements four Play Billing callback interfaces and forwards each callback, with the
 * activity, to a static method on PremiumNewActivity. Only product-details responses look at the
 * action code; acknowledgements, purchase updates and purchase queries always go to a fixed
 * handler whatever the code. One instance can serve several kinds of billing call, but reaching
 * both product-details handlers needs two instances with different codes.
 */
package com.cymelia.pdfmaker.pdfeditor.activity;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

/** Billing callback adapter for Google Play Billing. */
public final class PremiumBillingListener implements
        AcknowledgePurchaseResponseListener,
        PurchasesUpdatedListener,
        ProductDetailsResponseListener,
        PurchasesResponseListener {

    public final PremiumNewActivity activity;
    /**
     * Read only by onProductDetailsResponse: 2 shows the price, any other value shows the product
     * list.
     */
    public final int action;

    public PremiumBillingListener(PremiumNewActivity act, int which) {
        this.action = which;
        this.activity = act;
    }

    @Override
    public void onAcknowledgePurchaseResponse(BillingResult result) {
        PremiumNewActivity.handlePurchaseCallback(activity, result);
    }

    @Override
    public void onPurchasesUpdated(BillingResult result, List<com.android.billingclient.api.Purchase> purchases) {
        PremiumNewActivity.purchasesUpdatedCallback(activity, result, purchases);
    }

    @Override
    public void onProductDetailsResponse(BillingResult result, List list) {
        switch (this.action) {
            case 2 -> PremiumNewActivity.showProductPriceCallback(activity, result, list);
            default -> PremiumNewActivity.showProductsCallback(activity, result, list);
        }
    }

    @Override
    public void onQueryPurchasesResponse(BillingResult result, List<com.android.billingclient.api.Purchase> purchases) {
        PremiumNewActivity.onResumeCallback(activity, result, purchases);
    }
}
