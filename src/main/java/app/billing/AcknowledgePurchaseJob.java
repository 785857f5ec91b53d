package app.billing;

import com.android.billingclient.api.Purchase;

import continuation.Continuation2;

import coroutines.CoroutineScope;

import functions.SuspendFunction2;

import intrinsics.KotlinIntrinsics;

import lang.Unit;

import suspending.SuspendLambda;

/**
 * One job per purchase from a successful purchases update, launched on the IO dispatcher.
 */
public final class AcknowledgePurchaseJob extends SuspendLambda implements SuspendFunction2 {
    public final BillingManager owner;
    public final Purchase purchase;

    public AcknowledgePurchaseJob(BillingManager BillingManager, Purchase purchase, Continuation2 completion) {
        super(2, completion);
        this.owner = BillingManager;
        this.purchase = purchase;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        // Binds the same owner and purchase to a new completion; value is ignored.
        return (Continuation2)(new AcknowledgePurchaseJob(this.owner, this.purchase, completion));
    }

    @Override
    public final Object invoke(Object A, Object B) {
        return ((AcknowledgePurchaseJob)this.create((CoroutineScope)A, (Continuation2)B)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        com.google.firebase.remoteconfig.internal.a_2.q(result);
        Purchase purchase = this.purchase;
        // Throws if a null entry reached this job, because list entries are not null-checked when
        // the jobs are launched.
        KotlinIntrinsics.checkNotNullExpressionValue(purchase, "purchase");
        BillingManager.handlePurchase(this.owner, purchase);
        return Unit.INSTANCE;
    }
}
