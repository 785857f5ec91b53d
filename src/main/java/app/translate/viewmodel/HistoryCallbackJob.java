/*
 * Coroutine body that delivers one History record to a callback. The record and callback are
 * captured at construction, and create copies both into an instance bound to a new continuation.
 * invoke builds and runs that instance, and invokeSuspend passes the record on once without
 * suspending.
 */
package app.translate.viewmodel;

import com.pelrebex.offline.transaltor.all.languagetranslator.offline.localdb.History;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class HistoryCallbackJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 callback;
    public final History history;

    public HistoryCallbackJob(Function1 callback, History history, Continuation completion) {
        super(2, completion);
        this.callback = callback;
        this.history = history;
    }

    public final Continuation create(Object value, Continuation completion) {
        return new HistoryCallbackJob(this.callback, this.history, completion);
    }

    public final Object invoke(Object value, Object p2) {
        return ((HistoryCallbackJob) create(value, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object value) {
        // Rethrows a failed resume result before the callback can run, so the callback never sees
        // the record after an error.
        ResultKt.throwOnFailure(value);
        this.callback.invoke(this.history);
        return Unit.INSTANCE;
    }
}
