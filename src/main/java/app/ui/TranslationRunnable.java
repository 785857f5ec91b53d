/*
 * Applies an online translation result to the translations screen. A non-empty text expands the
 * translator container, saves a history entry of source and result, puts the result in the output
 * view, hides the input cursor and shows the controls. An empty text dismisses any loading dialog
 * and shows a limited-internet toast instead.
 */
package app.ui;

import android.content.Context;
import android.widget.TextView;

import app.translate.viewmodel.TranslatorViewModel;
import app.ui.binding.TranslationsBinding;
import app.util.AppUtils;

import com.pelrebex.offline.transaltor.all.languagetranslator.fragments.TranslationsScreen;
import com.pelrebex.offline.translator.all.languagetranslator.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Shows an online translation (TranslationResultHandler type 2, run only while the screen is
 * attached): the same steps as the on-device result (history row, result text, result controls).
 * An empty answer means the request failed: the loading dialog goes and a toast tells so.
 */
public final class TranslationRunnable extends Lambda implements Function0 {
    public final TranslationsScreen screen;
    public final String translatedText;
    public final String sourceText;
    public final int kind;

    public TranslationRunnable(TranslationsScreen screen, String translatedText, String sourceText, int kind) {
        super(0);
        this.screen = screen;
        this.translatedText = translatedText;
        this.sourceText = sourceText;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        TranslationsScreen screen = this.screen;
        String translated = this.translatedText;
        // Only an empty string counts as failure; whitespace such as " " takes the success path,
        // and a null text throws NullPointerException.
        if (translated.length() > 0) {
            screen.expandTranslatorContainer();
            // History is saved before the binding check, so the entry is kept even when the view
            // is already gone.
            TranslatorViewModel.saveHistory(screen.getConversationViewModel(), this.sourceText, translated);
            TranslationsBinding binding = screen.binding;
            if (binding != null) {
                TextView output = binding.outputTextId;
                output.setText(translated);
                binding.translationInputTextId.setCursorVisible(false);
            }
            // Called with both flags true whether or not the binding exists.
            screen.setControlsVisible(true, true);
        } else {
            // On the failure path the loading dialog is dismissed here; the success path does not
            // touch it in this method.
            if (screen.loadingDialog != null) {
                screen.loadingDialog.dismiss();
            }
            Context context = screen.getContext();
            if (context != null) {
                AppUtils.showToast(context, context.getString(R.string.you_have_limited_internet));
            }
        }
        return Unit.INSTANCE;
    }
}
