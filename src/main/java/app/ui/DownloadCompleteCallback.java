/*
 * Applies a translation-screen model download result. It records the model status for the language
 * picked by kind, toasts the outcome when a context exists, and on success translates the current
 * input again through loadDownloadedModels with a TranslationResultHandler. updateModelStatus is
 * called before loadDownloadedModels, so the new status is already written when the retranslation
 * starts.
 */
package app.ui;

import android.content.Context;
import android.text.Editable;

import app.translate.viewmodel.TranslatorViewModel;
import app.ui.binding.TranslationsBinding;
import app.util.AppUtils;

import com.pelrebex.offline.transaltor.all.languagetranslator.fragments.TranslationsScreen;
import com.pelrebex.offline.translator.all.languagetranslator.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Result of a model download started from the translation screen's download dialog
 * ("DownloadSuccess" or "DownloadFailed"). Kind 2 downloaded the source language's model, kinds 1
 * and 3 the target's. The language's langStatus follows the result; after a success the typed
 * text is translated again, which takes the on-device path once both models are there (or shows
 * the dialog again for the other one).
 */
public final class DownloadCompleteCallback extends Lambda implements Function1 {
    public final TranslationsScreen screen;
    public final int kind;

    public DownloadCompleteCallback(TranslationsScreen screen, int kind) {
        super(1);
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        String result = (String) obj;
        TranslationsScreen screen = this.screen;
        TranslatorViewModel viewModel = screen.getConversationViewModel();
        // Only kind 2 selects the source code; kinds 1, 3 and any other value select the target.
        String langCode = this.kind == 2 ? viewModel.getLanguageCodeFrom() : viewModel.getLanguageCodeTo();
        boolean success = "DownloadSuccess".equals(result);
        // A failure writes 0 instead of leaving the earlier status in place.
        viewModel.updateModelStatus(success ? 1 : 0, langCode);
        Context context = screen.getContext();
        if (context != null) {
            String languageName = this.kind == 2 ? viewModel.getLanguageNameFrom() : viewModel.getLanguageNameTo();
            AppUtils.showToast(context, success ? context.getString(R.string.offline_download_done, languageName) : context.getString(R.string.offline_download_failed));
        }
        TranslationsBinding binding = screen.binding;
        // After the view is destroyed the binding is null, so nothing is retranslated, though the
        // status update and toast have already happened.
        if (success && binding != null) {
            Editable input = binding.translationInputTextId.getText();
            String text = input != null ? input.toString() : "";
            // Whitespace-only input such as "  " trims to length 0 and is not sent, and a null
            // Editable is treated as empty; the text passed on is the untrimmed original.
            if (text.trim().length() > 0) {
                viewModel.loadDownloadedModels(new TranslationResultHandler(screen, text, 0));
            }
        }
        return Unit.INSTANCE;
    }
}
