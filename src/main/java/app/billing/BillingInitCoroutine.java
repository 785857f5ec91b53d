/*
 * Builds the view model's Play Billing client on the first launch and starts its connection; on
 * later launches it only logs the existing client. It reads and writes the billingClient field of
 * the shared BillingManager, so the null check and the assignment decide whether a client is built
 * once or again. The body never suspends, so invoke runs all of it at once.
 */
package app.billing;

import android.content.Context;

import com.android.billingclient.api.BillingClient;

import com.android.billingclient.api.PendingPurchasesParams;

import com.android.billingclient.api.PurchasesUpdatedListener;

import kotlin.Unit;

public final class BillingInitCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final SubscriptionViewModel viewModel;
    public final Context context;

    public BillingInitCoroutine(SubscriptionViewModel subscriptionViewModel, Context context, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = subscriptionViewModel;
        this.context = context;
    }


    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new BillingInitCoroutine(viewModel, context, continuation);
    }


    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create makes a fresh copy bound to the caller's continuation, and invokeSuspend runs to
        // completion without suspending, so Unit is returned whichever branch ran.
        BillingInitCoroutine billingInitCoroutine = (BillingInitCoroutine) create(obj, (kotlin.coroutines.Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        billingInitCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        BillingManager billingManager = viewModel.billingClient;
        Context context = this.context;
        BillingClient billingClient = billingManager.billingClient;
        if (billingClient == null) {
            PendingPurchasesParams pendingPurchasesParams = PendingPurchasesParams.newBuilder().enableOneTimeProducts().build();
            PurchasesUpdatedListener purchasesListener = billingManager.reconnectTask;
            // A null listener throws before anything is stored, which leaves billingClient null so
            // a later launch tries again.
            if (purchasesListener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            billingManager.billingClient = BillingClient.newBuilder(context).setListener(purchasesListener).enablePendingPurchases(pendingPurchasesParams).build();
            billingManager.startConnection();
        } else {
            logging.AppLogger.INSTANCE.log(billingManager.logTag + " billingStatus initBillingClient " + billingClient);
        }
        return Unit.INSTANCE;
    }
}
