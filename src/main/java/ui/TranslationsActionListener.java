/*
 * Routes one click on the translation screen by kind, reading the current input text, result text,
 * view model and activity at click time. Speaking and copying need an attached activity and do
 * nothing without one. Translating passes the trimmed input to loadDownloadedModels inside a
 * TranslationResultHandler.
 */
package ui;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import app.flags.TranslationActions;
import app.translate.viewmodel.TranslatorViewModel;
import app.ui.TranslationResultHandler;
import app.ui.binding.TranslationsBinding;
import app.util.AppUtils;

import com.pelrebex.offline.transaltor.all.languagetranslator.fragments.TranslationsScreen;
import com.pelrebex.offline.translator.all.languagetranslator.R;

/**
 * Clicks on the translation screen's texts and buttons, by kind: 0 speak the result and 6 the
 * input, 5 copy the input and 7 the result, 1 translate the input (nothing for blank input),
 * 2 new translation (cleared input, keyboard), 3 clear the result and the input, 4 a tap in the
 * input shows its cursor again.
 */
public final class TranslationsActionListener implements View.OnClickListener {
    public final TranslationsScreen screen;
    public final TranslationsBinding binding;
    public final int kind;

    public TranslationsActionListener(TranslationsScreen screen, TranslationsBinding binding, int kind) {
        this.screen = screen;
        this.binding = binding;
        this.kind = kind;
    }

    /**
     * Takes the first two arguments in the other order and builds exactly the same state.
     */
    public TranslationsActionListener(TranslationsBinding binding, TranslationsScreen screen, int kind) {
        this(screen, binding, kind);
    }

    @Override
    public final void onClick(View view) {
        TranslationsScreen screen = this.screen;
        TranslationsBinding binding = this.binding;
        TranslatorViewModel viewModel = screen.getConversationViewModel();
        EditText input = binding.translationInputTextId;
        // Both texts are read fresh on every click, so each action uses what is on screen now.
        String inputText = String.valueOf(input.getText());
        String outputText = String.valueOf(binding.outputTextId.getText());
        FragmentActivity activity = screen.getActivity();
        switch (this.kind) {
            case 0:
                // requestCounter tells the speaking-icon job which side speaks: 2 the result.
                if (activity != null && outputText.length() > 0) {
                    screen.requestCounter = 2;
                    // The target side's speech code is read from preferences on each tap, so a
                    // language change applies to the next tap.
                    TranslationActions.speak(activity, outputText, viewModel.repository.preferences.getString("language_speech_txt_code_to"), screen);
                }
                return;
            case 6:
                // Works like kind 0 for the input side, with requestCounter 1 and the source
                // speech code.
                if (activity != null && inputText.length() > 0) {
                    screen.requestCounter = 1;
                    TranslationActions.speak(activity, inputText, viewModel.repository.preferences.getString("language_speech_txt_code_from"), screen);
                }
                return;
            case 5:
                if (activity != null) {
                    // No text check is made here, so an empty input is still passed on; only a
                    // missing activity stops the copy.
                    TranslatorViewModel.copyToClipboard(activity, inputText, screen.getString(R.string.copied));
                }
                return;
            case 7:
                if (activity != null) {
                    TranslatorViewModel.copyToClipboard(activity, outputText, screen.getString(R.string.copied));
                }
                return;
            case 1: {
                // Trimming makes input of only spaces count as blank, e.g. "   " becomes "", and
                // the click returns before the keyboard is hidden.
                String text = inputText.trim();
                if (text.length() == 0) {
                    return;
                }
                AppUtils.hideKeyboard(input);
                // The trimmed text, not the raw input, is the text that gets translated.
                viewModel.loadDownloadedModels(new TranslationResultHandler(screen, text, 0));
                return;
            }
            case 2:
                // Kinds 2 and 3 share resetLayout(true) and the visible cursor; only kind 2 also
                // opens the keyboard.
                screen.resetLayout(true);
                input.setCursorVisible(true);
                AppUtils.showKeyboard(input);
                return;
            case 3:
                screen.resetLayout(true);
                input.setCursorVisible(true);
                return;
            default:
                // Kind 4 and any other value land here and only bring back the cursor.
                input.setCursorVisible(true);
                return;
        }
    }
}
