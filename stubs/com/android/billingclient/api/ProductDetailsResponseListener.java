package com.android.billingclient.api;

import java.util.List;

/**
 * Stand-in for the Play Billing client (the served library needs the Play Store service, which is not here): the answer of queryProductDetailsAsync.
 */
public interface ProductDetailsResponseListener {
    void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> productDetailsList);
}
