/*
 * Coroutine body with no suspension points. create builds a copy carrying the same flag and
 * screen, and invoke creates that copy and runs it at once. invokeSuspend then switches two views.
 * The flag is fixed at construction, so each change between speaking and not speaking needs its
 * own instance.
 */
package ui;

import android.view.View;

import binding.HomeScreenBinding;
import com.pelrebex.offline.transaltor.all.languagetranslator.fragments.HomeScreen;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Runs on the main dispatcher when the quote starts or stops being spoken: while speaking, the
 * stop button replaces the speak button; afterwards the speak button comes back. Nothing happens
 * once the view is gone.
 */
public final class QuoteSpeakingStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean isSpeaking;
    public final HomeScreen screen;

    public QuoteSpeakingStateCoroutine(boolean isSpeaking, HomeScreen screen, Continuation completion) {
        super(2, completion);
        this.isSpeaking = isSpeaking;
        this.screen = screen;
    }

    public final Continuation create(Object value, Continuation completion) {
        return new QuoteSpeakingStateCoroutine(this.isSpeaking, this.screen, completion);
    }

    public final Object invoke(Object value, Object p2) {
        return ((QuoteSpeakingStateCoroutine) create(value, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object value) {
        // A failed resume rethrows before either view changes.
        ResultKt.throwOnFailure(value);
        HomeScreenBinding binding = this.screen.binding;
        if (binding != null) {
            // quoteLayout is the speak button (action 9), settingsButton the stop button (10).
            binding.quoteLayout.setVisibility(this.isSpeaking ? View.GONE : View.VISIBLE);
            binding.settingsButton.setVisibility(this.isSpeaking ? View.VISIBLE : View.GONE);
        }
        return Unit.INSTANCE;
    }
}
