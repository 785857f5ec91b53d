/*
 * Reacts to the end of the Billing client connection. When setup succeeds it fires four
 * independent asynchronous requests: product details for the subscription ids and for the in-app
 * ids, then owned subscription and in-app purchases, each with a BillingListener whose type number
 * routes its answer. A failed setup goes to the manager's handleResponseCode instead. The answers
 * can come back in any order, so nothing downstream may rely on details arriving before purchases.
 */
package app.billing;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;


import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

import logging.AppLogger;


public final class SubscriptionQuery implements BillingClientStateListener {
    public final BillingManager owner;

    public SubscriptionQuery(BillingManager BillingManager) {
        this.owner = BillingManager;
    }

    public final void onBillingSetupFinished(BillingResult billingResult) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        int billingCode = billingResult.getResponseCode();
        BillingManager bm = this.owner;
        Iterator iterator;
        // The client field is read again before each request rather than once, and a null client
        // skips only that request with a log while the others still run.
        if (billingCode == 0) {
            ArrayList params = new ArrayList();
            iterator = bm.subscriptionIds.iterator();

            while (iterator.hasNext()) {
                String it = (String) iterator.next();
                // One Product entry per configured subscription id, typed "subs"; the whole list
                // goes into a single details request.
                QueryProductDetailsParams.Product.Builder productBuilder = QueryProductDetailsParams.Product.newBuilder();
                productBuilder.setProductId(it);
                productBuilder.setProductType("subs");
                params.add(productBuilder.build());
            }

            QueryProductDetailsParams.Builder subsParamsBuilder = QueryProductDetailsParams.newBuilder();
            subsParamsBuilder.setProductList(params);
            QueryProductDetailsParams productDetailsParams = subsParamsBuilder.build();
            BillingClient client = bm.billingClient;
            String msg;
            if (client != null) {
                // Type 4 falls into the subscription branch of onProductDetailsResponse.
                client.queryProductDetailsAsync(productDetailsParams, new BillingListener(bm, 4));
            } else {
                msg = bm.logTag;
                msg = msg + " service disconnected";
                AppLogger.logger.log(msg);
            }

            ArrayList productList = new ArrayList();
            iterator = bm.inAppIds.iterator();

            while (iterator.hasNext()) {
                msg = (String) iterator.next();
                // Logs the total count with every id, so two in-app ids produce two lines that
                // each show 2.
                AppLogger.logger.log(new StringBuilder().append(bm.logTag).append("in-App keys List ").append(bm.inAppIds.size()).append(" ").append(msg).toString());
                QueryProductDetailsParams.Product.Builder builder = QueryProductDetailsParams.Product.newBuilder();
                builder.setProductId(msg);
                builder.setProductType("inapp");
                productList.add(builder.build());
            }

            QueryProductDetailsParams.Builder inAppParamsBuilder = QueryProductDetailsParams.newBuilder();
            inAppParamsBuilder.setProductList(productList);
            QueryProductDetailsParams inAppProductDetailsParams = inAppParamsBuilder.build();
            BillingClient bc = bm.billingClient;
            if (bc != null) {
                // Type 1 selects the in-app branch of onProductDetailsResponse.
                bc.queryProductDetailsAsync(inAppProductDetailsParams, new BillingListener(bm, 1));
            } else {
                msg = bm.logTag;
                msg = msg + " service disconnected";
                AppLogger.logger.log(msg);
            }

            BillingClient purchasesClient = bm.billingClient;
            if (purchasesClient != null) {
                QueryPurchasesParams.Builder subsQuery = QueryPurchasesParams.newBuilder();
                subsQuery.setProductType("subs");
                // Type 2 selects the subscription branch of onQueryPurchasesResponse and type 3
                // the in-app one, where each result is filtered by purchase state before its
                // restore job runs.
                purchasesClient.queryPurchasesAsync(subsQuery.build(), new BillingListener(bm, 2));
                purchasesClient = bm.billingClient;
                // The field is read afresh between the two purchase queries and asserted non-null
                // before the in-app query is sent.
                Intrinsics.checkNotNull(purchasesClient);
                QueryPurchasesParams.Builder inAppQuery = QueryPurchasesParams.newBuilder();
                inAppQuery.setProductType("inapp");
                purchasesClient.queryPurchasesAsync(inAppQuery.build(), new BillingListener(bm, 3));
            } else {
                msg = bm.logTag;
                msg = msg + " service disconnected";
                AppLogger.logger.log(msg);
            }
        } else {
            // Any setup code other than 0 is handed to handleResponseCode, and none of the
            // requests are made.
            bm.handleResponseCode(billingCode);
        }

    }

    /**
     * The connection to the store dropped after setup. Nothing is retried here: the next
     * SubscriptionViewModel.init (next start of the activity) connects again and restores.
     */
    @Override
    public final void onBillingServiceDisconnected() {
        AppLogger.logger.log(this.owner.logTag + " billing service disconnected");
    }
}
