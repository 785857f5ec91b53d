/*
 * Coroutine body that resets the translations screen's speaker buttons. It reads outputTextId from
 * the binding and, unless that view exists and is not visible, hides the two active speaker icons
 * and shows the two plain ones. create copies the screen into each fresh instance, and invoke runs
 * the body at once with Unit. The body never suspends, so it finishes within that call.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;

import app.ui.binding.TranslationsBinding;

import com.pelrebex.offline.transaltor.all.languagetranslator.fragments.TranslationsScreen;

import app.util.AppUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

// Puts both speaker buttons back to their idle icons, unless the status view is currently hidden.
public final class TranslationsSpeakerResetJob extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * The binding is read from this screen each time the body runs, so the job sees the views as
     * they are at that moment.
     */
    public final TranslationsScreen screen;

    public TranslationsSpeakerResetJob(TranslationsScreen translationsScreen, Continuation continuation2) {
        // Arity 2 matches Function2's scope and continuation arguments.
        super(2, continuation2);
        this.screen = translationsScreen;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new TranslationsSpeakerResetJob(this.screen, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unlike the speaker job, this returns invokeSuspend's result as is.
        return ((TranslationsSpeakerResetJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean z = true;
        // A failure from the resumed continuation is rethrown before any view is read.
        ResultKt.throwOnFailure(obj);
        TranslationsBinding translationsBinding = (TranslationsBinding) this.screen.binding;
        View view = translationsBinding != null ? translationsBinding.outputTextId : null;
        // Visibility 0 is View.VISIBLE. z stays true only when a status view exists and is not
        // visible; in that case the icons are left alone.
        if (!(view != null && !(view.getVisibility() == 0))) {
            // Example: outputTextId at GONE (8) keeps z true and leaves the icons alone; at
            // VISIBLE (0), or with no binding, z becomes false and the reset block runs.
            z = false;
        }
        // With no binding at all this block runs but finds nothing to change.
        if (!z) {
            // The binding is read a second time here instead of reusing the first read.
            TranslationsBinding translationsBinding2 = (TranslationsBinding) this.screen.binding;
            if (translationsBinding2 != null) {
                ImageView imageView = translationsBinding2.outputSpeakerOn;
                // These checks throw if a view is null, whereas the speaker job skips such views.
                Intrinsics.checkNotNullExpressionValue(imageView, "outputSpeakerOn");
                // Active icons go to setGone and idle icons to setVisible, undoing the speaker job
                // on both sides at once.
                AppUtils.setGone(imageView);
                ImageView imageView2 = translationsBinding2.inputSpeakerOn;
                Intrinsics.checkNotNullExpressionValue(imageView2, "inputSpeakerOn");
                AppUtils.setGone(imageView2);
                ImageView imageView3 = translationsBinding2.outputTextSpeakerId;
                Intrinsics.checkNotNullExpressionValue(imageView3, "outputTextSpeakerId");
                AppUtils.setVisible(imageView3);
                ImageView imageView4 = translationsBinding2.inputTextSpeakerId;
                Intrinsics.checkNotNullExpressionValue(imageView4, "inputTextSpeakerId");
                AppUtils.setVisible(imageView4);
            }
        }
        // Always returns Unit, whether or not any icon changed.
        return Unit.INSTANCE;
    }
}
