package app.billing;

import android.content.Context;

import app.logging.AppLogger;

import c9.v_2;

import n9.p_2;

import x9.y_2;

public final class BillingInitCoroutine extends i9.h_2 implements p_2 {

    public final SubscriptionViewModel viewModel;
    public final Context context;

    public BillingInitCoroutine(SubscriptionViewModel subscriptionViewModel, Context context, g9.d_2 continuation) {
        super(2, continuation);
        this.viewModel = subscriptionViewModel;
        this.context = context;
    }


    @Override
    public final g9.d_2 create(Object obj, g9.d_2 continuation) {
        return new BillingInitCoroutine(viewModel, context, continuation);
    }


    @Override
    public final Object invoke(Object obj, Object obj2) {
        BillingInitCoroutine billingInitCoroutine = (BillingInitCoroutine) create((y_2) obj, (g9.d_2) obj2);
        v_2 unit = v_2.a;
        billingInitCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.google.firebase.remoteconfig.internal.a_2.q(obj);
        BillingManager billingManager = viewModel.billingClient;
        Context context = this.context;
        u.c billingClient = billingManager.billingClient;
        if (billingClient == null) {
            u.j_2 pendingPurchasesParams = new u.j_2(false);
            PurchaseUpdatesListener purchasesListener = billingManager.purchasesListener;
            if (purchasesListener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            if (!pendingPurchasesParams.a) {
                throw new IllegalArgumentException("Pending purchases for one-time products must be supported.");
            }
            billingManager.billingClient = new u.c(pendingPurchasesParams, context, purchasesListener);
            billingManager.startConnection();
        } else {
            AppLogger.INSTANCE.log(billingManager.logTag + " billingStatus initBillingClient " + billingClient);
        }
        return v_2.a;
    }
}
