/*
 * Passes each language tag it receives to the wrapped callback. Every call of invoke starts its
 * own coroutine on the main dispatcher in the view model's scope, so the callback always runs on
 * the main thread, and it does not run once that scope has been cancelled.
 */
package app.translate.viewmodel;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Receives the tags of the identified languages of IdentifyLanguageJob one by one ("Und" when the
 * identification failed) and hands each on to the callback on the main thread, in the view
 * model's scope. Mode 1 is the only one in use.
 */
public final class IdentifyResultCallback extends Lambda implements Function1 {
    public final TranslatorViewModel viewModel;
    public final Function1 callback;
    public final int mode;

    public IdentifyResultCallback(TranslatorViewModel viewModel, Function1 callback, int mode) {
        super(1);
        this.viewModel = viewModel;
        this.callback = callback;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object tag) {
        // invoke returns at once, before the callback has run. The tag is cast to String here, so
        // an argument of another type fails with ClassCastException before any coroutine starts.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this.viewModel), Dispatchers.getMain(), CoroutineStart.DEFAULT, new StringCallbackJob(this.callback, (String) tag, null));
        return Unit.INSTANCE;
    }
}
