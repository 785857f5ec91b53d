package com.android.billingclient.api;

import java.util.List;

/**
 * Stand-in for the Play Billing client (the served library needs the Play Store service, which is not here): the answer of queryPurchasesAsync.
 */
public interface PurchasesResponseListener {
    void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases);
}
