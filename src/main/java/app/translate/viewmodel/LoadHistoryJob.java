/*
 * A two-step hand-off. This block reads every history row through the DAO on the dispatcher it was
 * launched on. It then starts AddItemsJob on the main dispatcher in the view model's scope and
 * passes it those rows. The read has finished before the second coroutine starts, so AddItemsJob
 * always gets the complete result of one read.
 */
package app.translate.viewmodel;

import androidx.lifecycle.ViewModelKt;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/** Reads the history table once and appends its rows to the view model's historyItems (on main). */
public final class LoadHistoryJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TranslatorViewModel viewModel;

    public LoadHistoryJob(TranslatorViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    public final Continuation create(Object value, Continuation completion) {
        return new LoadHistoryJob(this.viewModel, completion);
    }

    public final Object invoke(Object value, Object p2) {
        return ((LoadHistoryJob) create(value, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object value) {
        ResultKt.throwOnFailure(value);
        // The copy separates the list handed to AddItemsJob from the list the DAO returned. A null
        // result from getHistory would throw NullPointerException here.
        ArrayList rows = new ArrayList(this.viewModel.repository.languageDAO.getHistory());
        // launch returns immediately, so this block completes without waiting for the rows to be
        // added.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this.viewModel), Dispatchers.getMain(), CoroutineStart.DEFAULT, new AddItemsJob(this.viewModel, rows, null));
        return Unit.INSTANCE;
    }
}
