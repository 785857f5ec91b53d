/*
 * Turns a finished online translation into a no-argument action for the camera screen. invoke
 * shows nothing itself: it launches CameraTranslateCoroutine on the main dispatcher in the
 * fragment's lifecycle scope and returns at once. Because of that scope, the coroutine is
 * cancelled when the fragment's lifecycle is destroyed.
 */
package app.ui;

import androidx.lifecycle.LifecycleOwnerKt;

import com.pelrebex.offline.transaltor.all.languagetranslator.fragments.CameraScreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * An online translation of the recognised text has come (CameraResultCallback action 2, run only
 * while the screen is attached): CameraTranslateCoroutine shows it on the main thread.
 */
public final class CameraResultAction extends Lambda implements Function0 {
    public final CameraScreen screen;
    public final String translatedText;
    public final String sourceText;

    /** kind: the caller's (CameraResultCallback's) action kind, which this action does not need. */
    public CameraResultAction(CameraScreen screen, String translatedText, String sourceText, int kind) {
        super(0);
        this.screen = screen;
        this.translatedText = translatedText;
        this.sourceText = sourceText;
    }

    @Override
    public final Object invoke() {
        // The translated text goes before the source text, and this order must match
        // CameraTranslateCoroutine's constructor.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.screen), Dispatchers.getMain(), CoroutineStart.DEFAULT,
                new CameraTranslateCoroutine(this.screen, this.translatedText, this.sourceText, null));
        return Unit.INSTANCE;
    }
}
