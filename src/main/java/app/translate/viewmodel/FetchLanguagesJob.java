/*
 * Checks the DAO for any language rows and writes the full list from supportedLanguages only when
 * none exist, so repeated launches insert the catalog once. It runs to completion without
 * suspending, on whatever dispatcher launched it.
 */
package app.translate.viewmodel;

import app.dao.LocalDbDao;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Seeds languages_table with the language catalog while the table is still empty. */
public final class FetchLanguagesJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TranslatorViewModel viewModel;

    public FetchLanguagesJob(TranslatorViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    public final Continuation create(Object value, Continuation completion) {
        return new FetchLanguagesJob(this.viewModel, completion);
    }

    public final Object invoke(Object value, Object p2) {
        return ((FetchLanguagesJob) create(value, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object value) {
        ResultKt.throwOnFailure(value);
        LocalDbDao dao = this.viewModel.repository.languageDAO;
        // For example, a first launch on an empty table inserts the catalog, and every later
        // launch finds rows and writes nothing, even if the catalog has grown.
        if (!dao.hasLanguages()) {
            dao.setListOfLanguages(this.viewModel.repository.supportedLanguages.getLanguages());
        }
        return Unit.INSTANCE;
    }
}
