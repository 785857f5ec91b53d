/*
 * Reacts to the result of one acknowledgement request, using the product type, owning
 * BillingManager and purchase it was created with. On success it reads BillingManager's shared
 * state in a fixed order: logTag for logging, then the purchases list, then the optional view
 * model, then the optional open paywall, and either of the last two may be absent.
 */
package app.billing;

import androidx.lifecycle.LifecycleOwnerKt;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import logging.AppLogger;

/**
 * The app's answer to an acknowledgement that BillingManager.handlePurchase asked for (R8 had put
 * it, with unrelated lambdas, in a class under a library's name). On OK the purchase joins the
 * owned purchases, the premium state is recomputed from them, and an open paywall closes; any
 * other answer is only logged, so the purchase stays unacknowledged and is tried again at the next
 * restore.
 */
public final class PurchaseAcknowledgeListener implements AcknowledgePurchaseResponseListener {
    /**
     * Used only in the log messages below; it never affects which path runs.
     */
    public final String productType;
    public final BillingManager owner;
    public final Purchase purchase;

    public PurchaseAcknowledgeListener(String productType, BillingManager owner, Purchase purchase) {
        this.productType = productType;
        this.owner = owner;
        this.purchase = purchase;
    }

    @Override
    public final void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        BillingManager bm = this.owner;
        // Code 0 is the billing library's OK response; any other code returns here, before the
        // purchase list or premium state is touched.
        if (billingResult.getResponseCode() != 0) {
            AppLogger.logger.logMessage(bm.logTag + " acknowledge failed (" + productType + "): "
                    + billingResult.getResponseCode() + " " + billingResult.getDebugMessage());
            return;
        }
        AppLogger.logger.logMessage(bm.logTag + " item acknowledged (" + productType + ") "
                + purchase.getProducts());
        ((List) bm.purchases.getValue()).add(purchase);
        SubscriptionViewModel viewModel = bm.viewModel;
        // Both follow-up steps are null-checked, so with no view model and no open paywall the
        // purchase is still recorded.
        if (viewModel != null) {
            viewModel.refreshPremiumStatus();
        }
        SubscriptionMessenger messenger = bm.listener;
        if (messenger != null) {
            // The paywall that started the purchase is still open: close it on its own scope.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(messenger.screen),
                    EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    new SubscriptionRefreshCoroutine(messenger.screen, null));
        }
    }
}
