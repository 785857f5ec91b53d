package com.android.billingclient.api;

/**
 * Stand-in for the Play Billing client (the served library needs the Play Store service, which is not here): the answer of acknowledgePurchase.
 */
public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
