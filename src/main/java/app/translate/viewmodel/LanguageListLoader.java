/*
 * A suspend block that gives a callback a copy of the language list it was built with. create
 * rebuilds the block from the same three values for each start. The callback runs on whatever
 * dispatcher runs the block, because nothing here switches to the main thread.
 */
package app.translate.viewmodel;

import java.util.ArrayList;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Runs on IO for the language picker: hands the callback its own copy of the languages read from
 * languages_table, so the adapter never holds the LiveData's list.
 */
public final class LanguageListLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TranslatorViewModel viewModel;
    public final List languages;
    public final Function1 callback;

    /**
     * The continuation comes before the callback here, unlike the other jobs, and create has to
     * pass its arguments in this same order.
     */
    public LanguageListLoader(TranslatorViewModel viewModel, List languages, Continuation completion, Function1 callback) {
        super(2, completion);
        this.viewModel = viewModel;
        this.languages = languages;
        this.callback = callback;
    }

    public final Continuation create(Object value, Continuation completion) {
        return new LanguageListLoader(this.viewModel, this.languages, completion, this.callback);
    }

    public final Object invoke(Object value, Object p2) {
        return ((LanguageListLoader) create(value, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object value) {
        ResultKt.throwOnFailure(value);
        // new ArrayList copies only the references, so the Language objects are still shared with
        // the source list. A null languages list throws NullPointerException here, before the
        // callback is called.
        this.callback.invoke(new ArrayList(this.languages));
        return Unit.INSTANCE;
    }
}
