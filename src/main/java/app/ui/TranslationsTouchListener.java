package app.ui;

import android.view.MotionEvent;
import android.view.View;

import app.ui.binding.TranslationsBinding;

import gesture.TapGuard;

/**
 * Kinds 0 to 2 control whether parents may intercept touches on the text fields. Any other kind
 * debounces taps for a TapGuard.
 */
public final class TranslationsTouchListener implements View.OnTouchListener {
    public final int kind;
    public final Object target;

    public TranslationsTouchListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.kind) {
            case 0: {
                TranslationsBinding binding = (TranslationsBinding) this.target;
                // Stops the parent from intercepting so this field can scroll itself. Returning
                // false still lets the field handle the event.
                binding.inputText.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            }
            case 1: {
                TranslationsBinding binding = (TranslationsBinding) this.target;
                binding.outputText.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            }
            case 2: {
                TranslationsBinding binding = (TranslationsBinding) this.target;
                // Lets the parents of both fields intercept again.
                binding.inputText.getParent().requestDisallowInterceptTouchEvent(false);
                binding.outputText.getParent().requestDisallowInterceptTouchEvent(false);
                return false;
            }
            default:
                TapGuard tapGuard = (TapGuard) this.target;
                // 1 is MotionEvent.ACTION_UP, so only releases count as taps.
                if (motionEvent.getAction() == 1) {
                    long elapsed = System.currentTimeMillis() - tapGuard.lastTapTime;
                    // A tap within 300 ms of the previous one keeps the flag set
                    boolean withinWindow = true;
                    // A negative gap, where the clock moved back, counts as outside the window.
                    if (elapsed < 0 || elapsed > 300) {
                        withinWindow = false;
                    }
                    if (!withinWindow) {
                        tapGuard.active = false;
                    }
                    // handleTap runs on every release. Only the value of active differs.
                    tapGuard.handleTap();
                    tapGuard.active = true;
                    tapGuard.lastTapTime = System.currentTimeMillis();
                }
                return false;
        }
    }
}
