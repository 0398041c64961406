/*
 * Stand-in for Google Play Billing (com.android.billingclient), which needs the Play Store app and is not
 * rebuilt here. It answers as for an unpaid user: no purchases.
 */
package com.android.billingclient.api;

public final class BillingResult {
    private final int responseCode;

    private BillingResult(int responseCode) {
        this.responseCode = responseCode;
    }

    static BillingResult of(int responseCode) {
        return new BillingResult(responseCode);
    }

    public int getResponseCode() {
        return responseCode;
    }

    /**
     * Always empty here, while Play Billing passes on the store's message.
     */
    public String getDebugMessage() {
        return "";
    }
}
