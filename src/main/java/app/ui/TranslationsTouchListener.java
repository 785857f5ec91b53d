/*
 * Touch listener for the translations screen's text fields, whose kind decides whether parent
 * views may take over touches. Kinds 0 and 1 ask the input or output field's parent not to
 * intercept, so the gesture stays with that field, and kind 2 lets both parents intercept again.
 * Every kind returns false, so the touched view still handles the event normally.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;

import app.ui.binding.TranslationsBinding;

// The default branch (a tap debouncer of a library, no caller) is kept, moved verbatim, in
// TranslationsTouchListenerLibraryCases (out of the build).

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
                // requestDisallowInterceptTouchEvent passes up the parent chain, so every ancestor
                // stops intercepting for the rest of this gesture.
                binding.translationInputTextId.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            }
            case 1: {
                TranslationsBinding binding = (TranslationsBinding) this.target;
                binding.outputTextId.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            }
            case 2: {
                TranslationsBinding binding = (TranslationsBinding) this.target;
                // Both parents are released, whichever field was blocked before.
                binding.translationInputTextId.getParent().requestDisallowInterceptTouchEvent(false);
                binding.outputTextId.getParent().requestDisallowInterceptTouchEvent(false);
                return false;
            }
            default:
                // Any other kind changes nothing and does not consume the touch.
                return false;
        }
    }
}
