/*
 * Coroutine body that signals the fixed result "alreadySelectedLanguage" to a String callback.
 * create rebinds the callback to a new continuation, invoke builds and runs that copy, and
 * invokeSuspend calls the callback once and ends without suspending.
 */
package app.translate.viewmodel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SelectedLanguageJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 callback;

    public SelectedLanguageJob(Function1 callback, Continuation completion) {
        super(2, completion);
        this.callback = callback;
    }

    public final Continuation create(Object value, Continuation completion) {
        return new SelectedLanguageJob(this.callback, completion);
    }

    public final Object invoke(Object value, Object p2) {
        return ((SelectedLanguageJob) create(value, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object value) {
        // Rethrows a failed resume result, so the callback is skipped after an error.
        ResultKt.throwOnFailure(value);
        this.callback.invoke("alreadySelectedLanguage");
        return Unit.INSTANCE;
    }
}
