package app.billing;

import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.Purchase;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * One job per purchase from a successful purchases update, launched on the IO dispatcher.
 */
public final class AcknowledgePurchaseJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BillingManager owner;
    public final Purchase purchase;

    public AcknowledgePurchaseJob(BillingManager BillingManager, Purchase purchase, Continuation completion) {
        super(2, completion);
        this.owner = BillingManager;
        this.purchase = purchase;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Binds the same owner and purchase to a new completion; value is ignored.
        return (Continuation)(new AcknowledgePurchaseJob(this.owner, this.purchase, completion));
    }

    @Override
    public final Object invoke(Object A, Object B) {
        return ((AcknowledgePurchaseJob)this.create((CoroutineScope)A, (Continuation)B)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        Purchase purchase = this.purchase;
        // Throws if a null entry reached this job, because list entries are not null-checked when
        // the jobs are launched.
        Intrinsics.checkNotNullExpressionValue(purchase, "purchase");
        BillingManager.handlePurchase(this.owner, purchase);
        // A purchase that arrived already acknowledged is in the list now: recompute at once.
        SubscriptionViewModel viewModel = this.owner.viewModel;
        if (viewModel != null) {
            // On the main thread, where the acknowledgements answer too, so that the recomputations
            // run one after the other and the last one sees every purchase added before it.
            new Handler(Looper.getMainLooper()).post(viewModel::refreshPremiumStatus);
        }
        return Unit.INSTANCE;
    }
}
