package app.billing;

import collections.CollectionUtils;

import com.android.billingclient.api.Purchase;

import continuation.Continuation2;

import coroutines.CoroutineScope;

import functions.SuspendFunction2;

import java.util.Iterator;
import java.util.List;

import lang.Unit;

import logging.AppLogger;

import logs.Logger;

import suspending.SuspendLambda;

/**
 * Coroutine body that logs each already-owned subscription purchase and passes it to
 * handlePurchase, in list order.
 */
public final class RestoreSubsPurchasesJob extends SuspendLambda implements SuspendFunction2 {
    public final List purchases;
    public final BillingManager owner;

    public RestoreSubsPurchasesJob(List purchases, BillingManager BillingManager, Continuation2 completion) {
        super(2, completion);
        this.purchases = purchases;
        this.owner = BillingManager;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        // Copies the same purchases and owner and binds a new completion; value is ignored.
        return (Continuation2)(new RestoreSubsPurchasesJob(this.purchases, this.owner, completion));
    }

    @Override
    public final Object invoke(Object A, Object B) {
        return ((RestoreSubsPurchasesJob)this.create((CoroutineScope)A, (Continuation2)B)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        com.google.firebase.remoteconfig.internal.a_2.q(result);
        Iterator iterator = this.purchases.iterator();

        // Purchases are handled one after another with no suspension point; an empty list returns
        // Unit at once.
        while (iterator.hasNext()) {
            Purchase it = (Purchase) iterator.next();
            Logger log = AppLogger.logger;
            String content = CollectionUtils.joinToString(it.a());
            String msg = this.owner.logTag + " SUBS item already buy founded item:" + content;
            log.log(msg);
            // Every purchase in the list is handled; filtering happened before this job was
            // launched.
            BillingManager.handlePurchase(this.owner, it);
        }

        return Unit.INSTANCE;
    }
}
