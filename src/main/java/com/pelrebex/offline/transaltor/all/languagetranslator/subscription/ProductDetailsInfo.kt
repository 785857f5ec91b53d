package com.pelrebex.offline.transaltor.all.languagetranslator.subscription

/**
 * One row of the paywall's plan list, built by SubscriptionViewModel.getProductList from the
 * store's product details: a lifetime row per in-app product, one row per offer of a subscription.
 * subsKey is the product id, price the formatted price, duration "lifeTime" or the billing period
 * (ISO 8601, e.g. P1M). description is not read by any caller.
 */
data class ProductDetailsInfo(
    var title: String = "",
    var type: String = "",
    var subsKey: String = "",
    var productBasePlanKey: String = "",
    var productOfferKey: String = "",
    var price: String = "",
    var duration: String = "",
    var description: String = ""
) {
    /**
     * The defaults constructor in the shape Java callers use (javac cannot see Kotlin's synthetic
     * one): an argument whose bit is set in mask, or a null one, takes its default "".
     */
    constructor(
        title: String?,
        type: String?,
        subsKey: String?,
        productBasePlanKey: String?,
        productOfferKey: String?,
        price: String?,
        duration: String?,
        description: String?,
        mask: Int,
        marker: Any?
    ) : this(
        if (mask and 1 != 0) "" else title ?: "",
        if (mask and 2 != 0) "" else type ?: "",
        if (mask and 4 != 0) "" else subsKey ?: "",
        if (mask and 8 != 0) "" else productBasePlanKey ?: "",
        if (mask and 16 != 0) "" else productOfferKey ?: "",
        if (mask and 32 != 0) "" else price ?: "",
        if (mask and 64 != 0) "" else duration ?: "",
        if (mask and 128 != 0) "" else description ?: ""
    )
}
