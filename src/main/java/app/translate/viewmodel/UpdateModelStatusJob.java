/*
 * A suspend block that writes a language's status through the DAO's updateLanguageStatus and
 * matches the row by language code. create copies the view model, status and code into a new
 * instance for each start. invokeSuspend makes the single update without suspending. The status is
 * passed on unchecked.
 */
package app.translate.viewmodel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Stores a language's offline-model status (1 downloaded, 0 not) in languages_table. */
public final class UpdateModelStatusJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TranslatorViewModel viewModel;
    public final int status;
    public final String langCode;

    public UpdateModelStatusJob(TranslatorViewModel viewModel, int status, String langCode, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.status = status;
        this.langCode = langCode;
    }

    public final Continuation create(Object value, Continuation completion) {
        return new UpdateModelStatusJob(this.viewModel, this.status, this.langCode, completion);
    }

    public final Object invoke(Object value, Object p2) {
        return ((UpdateModelStatusJob) create(value, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object value) {
        ResultKt.throwOnFailure(value);
        // The DAO takes the status first and then the code, the same order the constructor uses.
        this.viewModel.repository.languageDAO.updateLanguageStatus(this.status, this.langCode);
        return Unit.INSTANCE;
    }
}
