package app.billing;

import billing.BillingResult;
import billing.ProductDetails;
import billing.ProductDetailsResponseListener;
import billing.PurchasesResponseListener;

import com.android.billingclient.api.Purchase;

import app.flags.CoroutineLauncher;
import common.Scopes;
import common.TextUtil;

import coroutines.Dispatchers;

import intrinsics.KotlinIntrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import logging.AppLogger;

import logs.Logger;

/**
 * listenerType picks the branch: 1 in-app details, 2 subscription purchases, 3 in-app purchases, 4
 * subscription details. onPurchasesUpdated ignores it.
 */
public final class BillingListener implements PurchasesResponseListener, ProductDetailsResponseListener {
    public final int listenerType;
    public final BillingManager owner;

    public BillingListener(BillingManager owner, int listenerType) {
        this.listenerType = listenerType;
        this.owner = owner;
    }

    public final void onPurchasesUpdated(BillingResult billingResult, List purchases) {
        BillingManager bm = this.owner;
        KotlinIntrinsics.checkNotNullParameter(bm, "this$0");
        KotlinIntrinsics.checkNotNullParameter(billingResult, "billingResult");
        int billingCode = billingResult.responseCode;
        // Code 0 with a list launches one IO job per purchase; code 1 goes to handleResponseCode.
        // Any other code, or a null list, is dropped silently.
        if (billingCode == 0 && purchases != null) {
            Iterator iterator = purchases.iterator();

            while (iterator.hasNext()) {
                CoroutineLauncher.launch(Scopes.scopeOf(Dispatchers.IO), null, new AcknowledgePurchaseJob(bm, (Purchase) iterator.next(), null), 3);
            }

        } else if (billingCode == 1) {
            bm.handleResponseCode(billingCode);
        }
    }

    public final void onPurchasesQueried(BillingResult billingResult, List purchases) {
        BillingManager bm = this.owner;
        Iterator iterator;
        Purchase it;
        ArrayList filteredPurchases;
        // Type 2 handles subscriptions; any other type is treated as in-app. The branches differ
        // only in the job launched and the log text.
        switch (this.listenerType) {
            case 2:
                KotlinIntrinsics.checkNotNullParameter(bm, "this$0");
                KotlinIntrinsics.checkNotNullParameter(billingResult, "billingResult");
                KotlinIntrinsics.checkNotNullParameter(purchases, "purchases");
                if (billingResult.responseCode == 0) {
                    filteredPurchases = new ArrayList();
                    iterator = purchases.iterator();

                    while (iterator.hasNext()) {
                        it = (Purchase) iterator.next();
                        // Only purchases whose b() is 1 are passed on; the rest are skipped.
                        if (it.b() == 1) {
                            filteredPurchases.add(it);
                        }
                    }

                    // Launched even when nothing passed the filter; the job then does nothing.
                    CoroutineLauncher.launch(Scopes.scopeOf(Dispatchers.IO), null, new RestoreSubsPurchasesJob(filteredPurchases, bm, null), 3);
                } else {
                    AppLogger.logger.log(TextUtil.append(new StringBuilder(), bm.logTag, " no SUBS item already buy"));
                }
                break;
            default:
                KotlinIntrinsics.checkNotNullParameter(bm, "this$0");
                KotlinIntrinsics.checkNotNullParameter(billingResult, "billingResult");
                KotlinIntrinsics.checkNotNullParameter(purchases, "purchases");
                if (billingResult.responseCode == 0) {
                    filteredPurchases = new ArrayList();
                    iterator = purchases.iterator();

                    while (iterator.hasNext()) {
                        it = (Purchase) iterator.next();
                        if (it.b() == 1) {
                            filteredPurchases.add(it);
                        }
                    }

                    CoroutineLauncher.launch(Scopes.scopeOf(Dispatchers.IO), null, new RestoreInAppPurchasesJob(filteredPurchases, bm, null), 3);
                } else {
                    AppLogger.logger.log(TextUtil.append(new StringBuilder(), bm.logTag, " no IN-APP item already buy"));
                }
        }

    }

    /**
     * Type 1 is in-app; any other type is treated as subscriptions. Both append into the same list
     * from getProductDetails, which is never cleared or de-duplicated here.
     */
    public final void onProductDetails(BillingResult billingResult, ArrayList productDetails) {
        BillingManager bm = this.owner;
        switch (this.listenerType) {
            case 1:
                KotlinIntrinsics.checkNotNullParameter(bm, "this$0");
                KotlinIntrinsics.checkNotNullParameter(billingResult, "billingResult");
                if (billingResult.responseCode == 0) {
                    Iterator iterator = productDetails.iterator();
                    while (iterator.hasNext()) {
                        ProductDetails pd = (ProductDetails) iterator.next();
                        List detailsList = bm.getProductDetails();
                        KotlinIntrinsics.checkNotNullExpressionValue(pd, "productDetails");
                        detailsList.add(pd);
                    }
                } else {
                    AppLogger.logger.log(TextUtil.append(new StringBuilder(), bm.logTag, " Failed to retrieve In-APP Prices"));
                }
                break;
            default:
                KotlinIntrinsics.checkNotNullParameter(bm, "this$0");
                KotlinIntrinsics.checkNotNullParameter(billingResult, "billingResult");
                if (billingResult.responseCode == 0) {
                    Iterator iterator = productDetails.iterator();

                    while (iterator.hasNext()) {
                        ProductDetails pd = (ProductDetails) iterator.next();
                        List detailsList = bm.getProductDetails();
                        KotlinIntrinsics.checkNotNullExpressionValue(pd, "productDetails");
                        detailsList.add(pd);
                    }
                } else {
                    Logger log = AppLogger.logger;
                    // Only the subscription failure log includes the debug message.
                    String message = billingResult.debugMessage;
                    log.log(new StringBuilder().append(bm.logTag).append(" Failed to retrieve SUBS Prices ").append(message).toString());
                }
        }

    }
}
