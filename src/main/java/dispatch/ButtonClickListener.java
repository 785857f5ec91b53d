/*
 * Handles a click by casting its target to TranslationsBinding and focusing that binding's input
 * text.
 */
package dispatch;

import android.view.View;

import app.ui.binding.TranslationsBinding;
import app.util.AppUtils;

/**
 * Kind 4: a tap anywhere on the translation screen's input card (enabled only in the input
 * state) puts the cursor in the input and opens the keyboard.
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ButtonClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        TranslationsBinding binding = (TranslationsBinding) this.target;
        // The cursor is made visible before the keyboard opens so the input shows a caret; target
        // must be a TranslationsBinding or the cast above throws ClassCastException.
        binding.translationInputTextId.setCursorVisible(true);
        AppUtils.showKeyboard(binding.translationInputTextId);
    }
}
