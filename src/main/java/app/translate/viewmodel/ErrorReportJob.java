/*
 * Coroutine body that hands one fixed user-facing error message to a String callback. create
 * rebinds the captured callback to a new continuation, invoke builds and runs that copy, and
 * invokeSuspend calls the callback once and finishes without suspending.
 */
package app.translate.viewmodel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ErrorReportJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 callback;

    public ErrorReportJob(Function1 callback, Continuation completion) {
        super(2, completion);
        this.callback = callback;
    }

    public final Continuation create(Object value, Continuation completion) {
        return new ErrorReportJob(this.callback, completion);
    }

    public final Object invoke(Object value, Object p2) {
        return ((ErrorReportJob) create(value, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object value) {
        ResultKt.throwOnFailure(value);
        // The message is the same for every failure, so the callback gets no detail of the cause.
        this.callback.invoke("Oops! Something went wrong. Please try again in a moment.");
        return Unit.INSTANCE;
    }
}
