/*
 * Runs an endless loop as a suspend lambda: each pass waits delayMillis, then slides the button by
 * the nudge offset over 150 ms and back over another 150 ms. The loop ends only when the coroutine
 * is cancelled, which makes delay throw. Every copy that create makes gets the same screen and
 * button.
 */
package ui;

import androidx.appcompat.widget.AppCompatButton;

import com.pelrebex.offline.transaltor.all.languagetranslator.fragments.HomeScreen;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.DelayKt;

/**
 * Draws attention to home's AI start button: every delayMillis it nudges the button sideways by
 * the screen's nudge offset (R.dimen.exit_offset) and back, for as long as the view lives (it
 * runs on the view lifecycle scope).
 */
public final class StartButtonNudgeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeScreen screen;
    public final AppCompatButton button;
    /**
     * 0 before the first wait and 1 after it, so the first pass does not animate and the first
     * nudge comes one full delay after start.
     */
    private int label;

    public StartButtonNudgeCoroutine(HomeScreen screen, AppCompatButton button, Continuation completion) {
        super(2, completion);
        this.screen = screen;
        this.button = button;
    }

    public final Continuation create(Object value, Continuation completion) {
        return new StartButtonNudgeCoroutine(this.screen, this.button, completion);
    }

    public final Object invoke(Object value, Object p2) {
        return ((StartButtonNudgeCoroutine) create(value, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object value) {
        ResultKt.throwOnFailure(value);
        while (true) {
            if (this.label == 1) {
                // The offset is stored as an Integer and widened to float for translationX, and it
                // is read again on every pass.
                float offset = ((Integer) this.screen.nudgeOffset.getValue()).floatValue();
                AppCompatButton view = this.button;
                view.animate().translationX(offset).setDuration(150L)
                        .withEndAction(() -> view.animate().translationX(0f).setDuration(150L));
            }
            this.label = 1;
            // When delay suspends, returning COROUTINE_SUSPENDED hands control back; the coroutine
            // resumes in invokeSuspend with label 1, so the nudge runs before the next wait.
            if (DelayKt.delay(this.screen.delayMillis, this) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        }
    }
}
