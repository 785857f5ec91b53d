package com.android.billingclient.api;

import java.util.List;

/**
 * Stand-in for the Play Billing client (the served library needs the Play Store service, which is not here): the outcome of a purchase flow, and purchases made outside the app.
 */
public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
