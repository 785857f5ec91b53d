/*
 * Receives the Play Billing callbacks for one BillingManager and turns each successful answer into
 * work on it. Product details are appended to the manager's shared details list, owned purchases
 * are filtered and handed to restore jobs, and newly updated purchases each get their own
 * acknowledge job. The listenerType chosen at construction picks the branch inside the two query
 * callbacks, so one class serves four query kinds, while onPurchasesUpdated ignores it. The jobs
 * run on fresh IO-dispatched coroutine scopes, so their order relative to each other and to later
 * callbacks is not fixed.
 */
package app.billing;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.PurchasesResponseListener;

import com.android.billingclient.api.Purchase;

import com.android.billingclient.api.PurchasesUpdatedListener;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.CoroutineScopeKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import logging.AppLogger;
import logs.Logger;

import kotlinx.coroutines.CoroutineStart;

public final class BillingListener implements PurchasesResponseListener, ProductDetailsResponseListener, PurchasesUpdatedListener {
    /**
     * Branch selector set by the creator: for purchase queries 2 means subscriptions and any other
     * value means in-app; for product details 1 means in-app and any other value means
     * subscriptions.
     */
    public final int listenerType;
    public final BillingManager owner;

    public BillingListener(BillingManager owner, int listenerType) {
        this.listenerType = listenerType;
        this.owner = owner;
    }

    public final void onPurchasesUpdated(BillingResult billingResult, List purchases) {
        BillingManager bm = this.owner;
        Intrinsics.checkNotNullParameter(bm, "this$0");
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        int billingCode = billingResult.getResponseCode();
        // Response code 0 is OK, and each purchase in the list gets its own AcknowledgePurchaseJob
        // on a new IO scope, so three purchases mean three independent coroutines that may finish
        // in any order. An OK result with a null list does nothing, code 1 (user cancelled) goes
        // to handleResponseCode, and every other code is dropped without a log.
        if (billingCode == 0 && purchases != null) {
            Iterator iterator = purchases.iterator();

            while (iterator.hasNext()) {
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AcknowledgePurchaseJob(bm, (Purchase) iterator.next(), null));
            }

        } else if (billingCode == 1) {
            bm.handleResponseCode(billingCode);
        }
    }

    public final void onQueryPurchasesResponse(BillingResult billingResult, List purchases) {
        BillingManager bm = this.owner;
        Iterator iterator;
        Purchase it;
        ArrayList filteredPurchases;
        switch (this.listenerType) {
            case 2:
                Intrinsics.checkNotNullParameter(bm, "this$0");
                Intrinsics.checkNotNullParameter(billingResult, "billingResult");
                Intrinsics.checkNotNullParameter(purchases, "purchases");
                if (billingResult.getResponseCode() == 0) {
                    filteredPurchases = new ArrayList();
                    iterator = purchases.iterator();

                    while (iterator.hasNext()) {
                        it = (Purchase) iterator.next();
                        // State 1 is PURCHASED and pending purchases are left out, so states 1, 2,
                        // 1 yield a two-item list. The job is launched even when that list is
                        // empty, because it also posts the premium-status refresh that settles the
                        // case where nothing is owned.
                        if (it.getPurchaseState() == 1) {
                            filteredPurchases.add(it);
                        }
                    }

                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RestoreSubsPurchasesJob(filteredPurchases, bm, null));
                } else {
                    // A failed query only logs; no job runs, so this query triggers no refresh.
                    AppLogger.logger.log(bm.logTag + " no SUBS item already buy");
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(bm, "this$0");
                Intrinsics.checkNotNullParameter(billingResult, "billingResult");
                Intrinsics.checkNotNullParameter(purchases, "purchases");
                if (billingResult.getResponseCode() == 0) {
                    filteredPurchases = new ArrayList();
                    iterator = purchases.iterator();

                    while (iterator.hasNext()) {
                        it = (Purchase) iterator.next();
                        if (it.getPurchaseState() == 1) {
                            filteredPurchases.add(it);
                        }
                    }

                    // Same filtering as the subscription branch, but the list goes to
                    // RestoreInAppPurchasesJob.
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RestoreInAppPurchasesJob(filteredPurchases, bm, null));
                } else {
                    AppLogger.logger.log(bm.logTag + " no IN-APP item already buy");
                }
        }

    }

    public final void onProductDetailsResponse(BillingResult billingResult, List productDetails) {
        BillingManager bm = this.owner;
        switch (this.listenerType) {
            case 1:
                Intrinsics.checkNotNullParameter(bm, "this$0");
                Intrinsics.checkNotNullParameter(billingResult, "billingResult");
                if (billingResult.getResponseCode() == 0) {
                    // Each entry is appended to the same list the subscription branch fills, so
                    // the list's final order depends on which of the two responses arrives first.
                    Iterator iterator = productDetails.iterator();
                    while (iterator.hasNext()) {
                        ProductDetails pd = (ProductDetails) iterator.next();
                        List detailsList = bm.getProductDetails();
                        Intrinsics.checkNotNullExpressionValue(pd, "productDetails");
                        detailsList.add(pd);
                    }
                } else {
                    AppLogger.logger.log(bm.logTag + " Failed to retrieve In-APP Prices");
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(bm, "this$0");
                Intrinsics.checkNotNullParameter(billingResult, "billingResult");
                if (billingResult.getResponseCode() == 0) {
                    Iterator iterator = productDetails.iterator();

                    while (iterator.hasNext()) {
                        ProductDetails pd = (ProductDetails) iterator.next();
                        List detailsList = bm.getProductDetails();
                        Intrinsics.checkNotNullExpressionValue(pd, "productDetails");
                        detailsList.add(pd);
                    }
                } else {
                    // Unlike the in-app branch, the subscription failure log includes the billing
                    // result's debug message.
                    Logger log = AppLogger.logger;
                    String message = billingResult.getDebugMessage();
                    log.log(new StringBuilder().append(bm.logTag).append(" Failed to retrieve SUBS Prices ").append(message).toString());
                }
        }

    }
}
