/*
 * Coroutine body that hands one captured String to a one-argument callback. Construction captures
 * the callback and text, and create copies them into an instance tied to a new continuation.
 * invoke builds that instance and runs it with Unit, and invokeSuspend calls the callback once
 * without suspending.
 */
package app.translate.viewmodel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StringCallbackJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 callback;
    public final String text;

    public StringCallbackJob( Function1 callback, String text,  Continuation completion) {
        super(2, completion);
        this.callback = callback;
        this.text = text;
    }

    public final Continuation create( Object value,  Continuation completion) {
        return new StringCallbackJob(this.callback, this.text, completion);
    }

    public final Object invoke( Object value,  Object p2) {
        return ((StringCallbackJob) this.create(value, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend( Object value) {
        // Rethrows a failed resume result before the callback runs.
        ResultKt.throwOnFailure(value);
        this.callback.invoke(this.text);
        return Unit.INSTANCE;
    }
}
