package app.billing;

import billing.BillingClient;
import billing.BillingResult;
import billing.ProductBuilder;
import billing.ProductTypeBuilder;
import billing.QueryProductDetailsParams;
import billing.QueryPurchasesParams;

import common.TextUtil;

import intrinsics.KotlinIntrinsics;

import java.util.ArrayList;
import java.util.Iterator;

import logging.AppLogger;

import params.ProductDetailsParamsBuilder;

/**
 * Runs when billing setup finishes. On success it starts four async queries: subscription details,
 * in-app details, subscription purchases, in-app purchases.
 */
public final class SubscriptionQuery {
    public final BillingManager owner;

    public SubscriptionQuery(BillingManager BillingManager) {
        this.owner = BillingManager;
    }

    public final void onSetupFinished(BillingResult billingResult) {
        KotlinIntrinsics.checkNotNullParameter(billingResult, "billingResult");
        int billingCode = billingResult.responseCode;
        BillingManager bm = this.owner;
        Iterator iterator;
        // A non-zero setup code goes to handleResponseCode and no query is made.
        if (billingCode == 0) {
            // An empty subscriptionIds still produces a query, with an empty product list.
            ArrayList params = new ArrayList();
            iterator = bm.subscriptionIds.iterator();

            while (iterator.hasNext()) {
                String it = (String) iterator.next();
                ProductBuilder productBuilder = new ProductBuilder(0);
                productBuilder.productId = it;
                productBuilder.productType = "subs";
                params.add(productBuilder.build());
            }

            ProductDetailsParamsBuilder subsParamsBuilder = new ProductDetailsParamsBuilder((Object) null);
            subsParamsBuilder.setProductList(params);
            QueryProductDetailsParams productDetailsParams = new QueryProductDetailsParams(subsParamsBuilder);
            BillingClient client = bm.billingClient;
            String msg;
            // The client is checked before each query. When it is null, only that query is skipped
            // and logged; the later ones are still attempted.
            if (client != null) {
                // Type 4 reaches the subscription branch of onProductDetails.
                client.queryProductDetailsAsync(productDetailsParams, new BillingListener(bm, 4));
            } else {
                msg = bm.logTag;
                msg = TextUtil.concat(msg, " service disconnected");
                AppLogger.logger.log(msg);
            }

            ArrayList productList = new ArrayList();
            iterator = bm.inAppIds.iterator();

            while (iterator.hasNext()) {
                msg = (String) iterator.next();
                AppLogger.logger.log(new StringBuilder().append(bm.logTag).append("in-App keys List ").append(bm.inAppIds.size()).append(" ").append(msg).toString());
                ProductBuilder builder = new ProductBuilder(0);
                builder.productId = msg;
                builder.productType = "inapp";
                productList.add(builder.build());
            }

            ProductDetailsParamsBuilder inAppParamsBuilder = new ProductDetailsParamsBuilder((Object) null);
            inAppParamsBuilder.setProductList(productList);
            QueryProductDetailsParams inAppProductDetailsParams = new QueryProductDetailsParams(inAppParamsBuilder);
            BillingClient bc = bm.billingClient;
            if (bc != null) {
                // Type 1 reaches the in-app branch of onProductDetails.
                bc.queryProductDetailsAsync(inAppProductDetailsParams, new BillingListener(bm, 1));
            } else {
                msg = bm.logTag;
                msg = TextUtil.concat(msg, " service disconnected");
                AppLogger.logger.log(msg);
            }

            BillingClient purchasesClient = bm.billingClient;
            if (purchasesClient != null) {
                ProductTypeBuilder subsQuery = new ProductTypeBuilder(1, 0);
                subsQuery.productType = "subs";
                // Type 2 restores subscriptions; type 3 below restores in-app purchases.
                purchasesClient.queryPurchasesAsync(new QueryPurchasesParams(subsQuery), new BillingListener(bm, 2));
                // The field is read again after the first call; checkNotNull throws if it has
                // become null since.
                purchasesClient = bm.billingClient;
                KotlinIntrinsics.checkNotNull(purchasesClient);
                ProductTypeBuilder inAppQuery = new ProductTypeBuilder(1, 0);
                inAppQuery.productType = "inapp";
                purchasesClient.queryPurchasesAsync(new QueryPurchasesParams(inAppQuery), new BillingListener(bm, 3));
            } else {
                msg = bm.logTag;
                msg = TextUtil.concat(msg, " service disconnected");
                AppLogger.logger.log(msg);
            }
        } else {
            bm.handleResponseCode(billingCode);
        }

    }
}
