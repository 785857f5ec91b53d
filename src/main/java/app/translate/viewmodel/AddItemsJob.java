/*
 * Coroutine body that appends a batch of items to the view model's historyItems list. create
 * copies the captured view model and list into a fresh instance bound to a new continuation, and
 * invoke builds that copy and runs it. invokeSuspend does the append in one step without
 * suspending.
 */
package app.translate.viewmodel;

import java.util.ArrayList;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class AddItemsJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TranslatorViewModel viewModel;
    public final ArrayList items;

    public AddItemsJob(TranslatorViewModel viewModel, ArrayList items, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.items = items;
    }

    public final Continuation create(Object value, Continuation completion) {
        return new AddItemsJob(this.viewModel, this.items, completion);
    }

    public final Object invoke(Object value, Object p2) {
        return ((AddItemsJob) create(value, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object value) {
        // Rethrows if the coroutine was resumed with a failed Result, so the append never runs
        // after an error.
        ResultKt.throwOnFailure(value);
        TranslatorViewModel target = this.viewModel;
        target.historyItems.addAll(this.items);
        return Unit.INSTANCE;
    }
}
