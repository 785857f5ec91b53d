package app.billing;

import android.os.Handler;
import android.os.Looper;


import com.android.billingclient.api.Purchase;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

import logging.AppLogger;
import logs.Logger;


import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Coroutine body that logs each already-owned subscription purchase and passes it to
 * handlePurchase, in list order.
 */
public final class RestoreSubsPurchasesJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List purchases;
    public final BillingManager owner;

    public RestoreSubsPurchasesJob(List purchases, BillingManager BillingManager, Continuation completion) {
        super(2, completion);
        this.purchases = purchases;
        this.owner = BillingManager;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Copies the same purchases and owner and binds a new completion; value is ignored.
        return (Continuation)(new RestoreSubsPurchasesJob(this.purchases, this.owner, completion));
    }

    @Override
    public final Object invoke(Object A, Object B) {
        return ((RestoreSubsPurchasesJob)this.create((CoroutineScope)A, (Continuation)B)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        Iterator iterator = this.purchases.iterator();

        // Purchases are handled one after another with no suspension point; an empty list returns
        // Unit at once.
        while (iterator.hasNext()) {
            Purchase it = (Purchase) iterator.next();
            Logger log = AppLogger.logger;
            String content = String.join(", ", it.getProducts());
            String msg = this.owner.logTag + " SUBS item already buy founded item:" + content;
            log.log(msg);
            // Every purchase in the list is handled; filtering happened before this job was
            // launched.
            BillingManager.handlePurchase(this.owner, it);
        }
        // The restore decides the premium state: owned purchases found now (acknowledged ones are
        // already in the list; the others join it when their acknowledgement answers) or none.
        SubscriptionViewModel viewModel = this.owner.viewModel;
        if (viewModel != null) {
            // On the main thread, where the acknowledgements answer too, so that the recomputations
            // run one after the other and the last one sees every purchase added before it.
            new Handler(Looper.getMainLooper()).post(viewModel::refreshPremiumStatus);
        }

        return Unit.INSTANCE;
    }
}
