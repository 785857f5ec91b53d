package com.android.billingclient.api;

/**
 * Stand-in for the Play Billing client (the served library needs the Play Store service, which is not here): the result of startConnection.
 */
public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
