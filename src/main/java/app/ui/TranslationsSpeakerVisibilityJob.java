/*
 * A coroutine body that switches the speaker icons of the translations screen according to its
 * requestCounter. A counter of 2 changes the output pair, 1 changes the input pair, and any other
 * value changes nothing. Each step re-reads the screen's binding and skips when it or the view is
 * null. The body has no suspension point, so it finishes in one call.
 */
package app.ui;

import android.widget.ImageView;

import app.ui.binding.TranslationsBinding;

import com.pelrebex.offline.transaltor.all.languagetranslator.fragments.TranslationsScreen;

import app.util.AppUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

// Swaps the idle speaker icon for the active one on the side given by requestCounter (1 = input, 2 = output).
public final class TranslationsSpeakerVisibilityJob extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * requestCounter and binding are read from the screen when the body runs, not when the job is
     * created.
     */
    public final TranslationsScreen screen;

    public TranslationsSpeakerVisibilityJob(TranslationsScreen translationsScreen, Continuation continuation2) {
        super(2, continuation2);
        this.screen = translationsScreen;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // Each start gets a fresh instance sharing the same screen; the scope argument is not
        // used.
        return new TranslationsSpeakerVisibilityJob(this.screen, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TranslationsSpeakerVisibilityJob translationsSpeakerVisibilityJob = (TranslationsSpeakerVisibilityJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so invoke runs it to completion and returns Unit directly.
        translationsSpeakerVisibilityJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // If the coroutine resumed with a failure, this rethrows it before any view is touched.
        ResultKt.throwOnFailure(obj);
        // Only one branch can run for a given counter value.
        if (this.screen.requestCounter == 2) {
            // The binding is read again for every view, and a null binding skips that step.
            TranslationsBinding translationsBinding = (TranslationsBinding) this.screen.binding;
            if (translationsBinding != null) {
                ImageView imageView = translationsBinding.outputTextSpeakerId;
                if( imageView != null ) AppUtils.setInvisible(imageView);
            }
            TranslationsBinding translationsBinding2 = (TranslationsBinding) this.screen.binding;
            if (translationsBinding2 != null) {
                ImageView imageView2 = translationsBinding2.outputSpeakerOn;
                if( imageView2 != null ) AppUtils.setVisible(imageView2);
            }
        }
        if (this.screen.requestCounter == 1) {
            TranslationsBinding translationsBinding3 = (TranslationsBinding) this.screen.binding;
            if (translationsBinding3 != null) {
                ImageView imageView3 = translationsBinding3.inputTextSpeakerId;
                if( imageView3 != null ) AppUtils.setInvisible(imageView3);
            }
            TranslationsBinding translationsBinding4 = (TranslationsBinding) this.screen.binding;
            if (translationsBinding4 != null) {
                ImageView imageView4 = translationsBinding4.inputSpeakerOn;
                if( imageView4 != null ) AppUtils.setVisible(imageView4);
            }
        }
        return Unit.INSTANCE;
    }
}
