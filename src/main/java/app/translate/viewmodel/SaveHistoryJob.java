/*
 * A one-shot suspend block that stores a single History row through the DAO's insertHistory.
 * create copies the view model and the row into a new instance for each start. The insert runs
 * without suspending, so an exception from the DAO ends the block and goes to the launching scope.
 */
package app.translate.viewmodel;

import com.pelrebex.offline.transaltor.all.languagetranslator.offline.localdb.History;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Inserts one translation into history_table. */
public final class SaveHistoryJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TranslatorViewModel viewModel;
    public final History history;

    public SaveHistoryJob(TranslatorViewModel viewModel, History history, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.history = history;
    }

    public final Continuation create(Object value, Continuation completion) {
        return new SaveHistoryJob(this.viewModel, this.history, completion);
    }

    public final Object invoke(Object value, Object p2) {
        return ((SaveHistoryJob) create(value, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object value) {
        // A failure in the resume value is rethrown before the insert, so the insert is skipped.
        ResultKt.throwOnFailure(value);
        this.viewModel.repository.languageDAO.insertHistory(this.history);
        return Unit.INSTANCE;
    }
}
