/*
 * Only afterTextChanged acts; the other two callbacks do nothing. Each edit re-checks the whole
 * text, so the three controls always match the current input rather than the latest change.
 */
package ui;

import android.text.Editable;
import android.text.TextWatcher;

import app.ui.binding.TranslationsBinding;
import app.util.AppUtils;

import com.pelrebex.offline.transaltor.all.languagetranslator.fragments.TranslationsScreen;

/**
 * Follows the input of the translation screen: with text the clear icon and the translate button
 * show and the mic goes; with no text it is the other way round, so blank input cannot be sent.
 */
public final class InputTextWatcher implements TextWatcher {
    public final TranslationsBinding binding;
    public final TranslationsScreen screen;

    public InputTextWatcher(TranslationsBinding binding, TranslationsScreen screen) {
        this.binding = binding;
        this.screen = screen;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        TranslationsBinding binding = this.binding;
        // The text is trimmed, so whitespace-only input counts as empty. Example: "  " hides
        // translate and clear and shows the mic, while "hi " shows translate and clear.
        if (editable != null && editable.toString().trim().length() > 0) {
            AppUtils.setVisible(binding.clearTextId);
            AppUtils.setVisible(binding.translateButtonId);
            AppUtils.setGone(binding.voiceButtonId);
        } else {
            AppUtils.setGone(binding.clearTextId);
            AppUtils.setGone(binding.translateButtonId);
            AppUtils.setVisible(binding.voiceButtonId);
        }
    }
}
