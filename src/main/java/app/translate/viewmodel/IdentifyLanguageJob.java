/*
 * Coroutine body that starts on-device language identification for a text and routes the outcome
 * to a callback through the view model. invokeSuspend wraps the caller's callback in an
 * IdentifyResultCallback bound to the view model, asks ML Kit's language identifier for the
 * possible languages of the text, and attaches listeners to the returned Task. It returns as soon
 * as the listeners are attached. The coroutine therefore finishes before the identification does,
 * and the result reaches the callback later from the Task's listeners.
 */
package app.translate.viewmodel;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import app.ui.LanguageResultCallback;
import app.ui.ResultCallbackListener;
import app.translator.TranslatorRepository;

import com.google.mlkit.nl.languageid.LanguageIdentification;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class IdentifyLanguageJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TranslatorViewModel viewModel;
    public final String text;
    public final Function1 callback;

    public IdentifyLanguageJob(TranslatorViewModel viewModel, String text, Function1 callback, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.text = text;
        this.callback = callback;
    }

    public final Continuation create(Object value, Continuation completion) {
        return new IdentifyLanguageJob(this.viewModel, this.text, this.callback, completion);
    }

    public final Object invoke(Object value, Object p2) {
        return ((IdentifyLanguageJob) create(value, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object value) {
        ResultKt.throwOnFailure(value);
        TranslatorRepository repo = this.viewModel.repository;
        IdentifyResultCallback languageCallback = new IdentifyResultCallback(this.viewModel, this.callback, 1);
        // getClass() on the repository throws NullPointerException when it is null, so this works
        // as a null check before the task starts.
        repo.getClass();
        String text = this.text;
        Intrinsics.checkNotNullParameter(text, "text");
        // ML Kit language identification through its public API (the inlined internals are in
        // IdentifyLanguageJobLibraryInlines).
        Task task = LanguageIdentification.getClient().identifyPossibleLanguages(text);

        LanguageResultCallback langResultCb = new LanguageResultCallback(13, languageCallback);
        ResultCallbackListener successListener = new ResultCallbackListener(10, langResultCb);
        // Success passes through an extra LanguageResultCallback before reaching languageCallback,
        // while failure goes to languageCallback directly.
        task.addOnSuccessListener(successListener)
                .addOnFailureListener(
                new ResultCallbackListener(11, languageCallback));
        return Unit.INSTANCE;
    }
}
