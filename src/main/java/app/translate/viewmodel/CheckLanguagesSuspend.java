/*
 * A coroutine body with no suspension points. It reads all languages from the DAO in one call,
 * collects the codes whose status is exactly -1, and passes that list to the callback in the same
 * coroutine. A null status counts as supported, and an empty table gives the callback an empty
 * list. The callback runs on the launching dispatcher, so it must not touch views directly from
 * there.
 */
package app.translate.viewmodel;

import com.pelrebex.offline.transaltor.all.languagetranslator.offline.localdb.Language;

import java.util.ArrayList;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Runs on IO before the download dialog of the translation and conversation screens: hands the
 * callback (LanguageListCallback mode 1 or 0) the codes of the languages that have no offline
 * model (langStatus -1 in languages_table), so the dialog shows "not supported" for them instead
 * of a download icon.
 */
public final class CheckLanguagesSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TranslatorViewModel viewModel;
    public final Function1 callback;

    public CheckLanguagesSuspend(TranslatorViewModel viewModel, Continuation completion, Function1 callback) {
        super(2, completion);
        this.viewModel = viewModel;
        this.callback = callback;
    }

    /**
     * create and invoke follow the SuspendLambda contract: each invoke builds a fresh instance
     * bound to the new continuation and runs it.
     */
    public final Continuation create(Object value, Continuation completion) {
        return new CheckLanguagesSuspend(this.viewModel, completion, this.callback);
    }

    public final Object invoke(Object value, Object p2) {
        return ((CheckLanguagesSuspend) create(value, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object value) {
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(value);
        List<Language> languages = this.viewModel.repository.languageDAO.getLanguages();
        ArrayList<String> notSupported = new ArrayList<>();
        for (Language language : languages) {
            Integer status = language.getLanguageStatus();
            // The status is unboxed only after the null check; for example, statuses [1, null, -1]
            // keep only the third language's code.
            if (status != null && status == -1) {
                notSupported.add(language.getLanguageCode());
            }
        }
        this.callback.invoke(notSupported);
        return Unit.INSTANCE;
    }
}
