/*
 * Stand-in for Google Play Billing (com.android.billingclient), which needs the Play Store app and is not
 * rebuilt here. It answers as for an unpaid user: no purchases.
 */
package com.android.billingclient.api;

import java.util.List;

public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
