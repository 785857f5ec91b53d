/*
 * Routes one callback value to a target chosen by kind. Kind 2 starts PhraseSpeakJob on the
 * fragment's lifecycle scope, and kind 4 calls the stored result callback directly. Kind 5 writes
 * the text into the input field and starts a translation through loadDownloadedModels. The roles
 * of target and argument change with kind: in kinds 2 and 4 target is the fragment and argument
 * the callback, while in kind 5 target is the binding and argument the screen. Any other kind does
 * nothing and returns Unit.
 */
package app.dispatch;

import com.pelrebex.offline.transaltor.all.languagetranslator.fragments.PhrasesFragment;
import com.pelrebex.offline.transaltor.all.languagetranslator.fragments.QuotesFragment;
import com.pelrebex.offline.translator.all.languagetranslator.R;

import androidx.lifecycle.LifecycleOwnerKt;

import app.ui.PhraseSpeakJob;
import app.ui.TranslationResultHandler;
import app.ui.binding.TranslationsBinding;
import com.pelrebex.offline.transaltor.all.languagetranslator.fragments.TranslationsScreen;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * A one-argument callback whose target and argument depend on kind. Kinds 2 (PhrasesFragment) and
 * 4 (QuotesFragment) receive an online translation (TranslatorViewModel.processText, "" when it
 * failed) and hand it to the result callback, an empty one as the something_wrong text; nothing is
 * handed on once the screen's view is gone. Kind 5 is TranslationsScreen's.
 */
public final class TranslationCallbackWrapper extends Lambda implements Function1 {
    /**
     * Holds the fragment for kinds 2 and 4 and a TranslationsBinding for kind 5; it is cast
     * without a check, so a kind paired with the wrong object throws ClassCastException.
     */
    public final Object target;
    public final int kind;
    /**
     * Holds the result Function1 for kinds 2 and 4 and the TranslationsScreen for kind 5.
     */
    public final Object argument;

    public TranslationCallbackWrapper(Object target, int kind, Object argument) {
        // Arity 1, matching Function1.
        super(1);
        this.target = target;
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 2: {
                PhrasesFragment fragment = (PhrasesFragment) this.target;
                // The binding is checked only here, when the value arrives, not again inside the
                // launched job.
                if (fragment.binding != null) {
                    // The fragment's lifecycle scope cancels the job when the fragment is
                    // destroyed, and the main dispatcher keeps its UI work on the main thread.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), Dispatchers.getMain(), CoroutineStart.DEFAULT,
                            new PhraseSpeakJob((String) value, (Function1) this.argument, fragment, null));
                }
                return Unit.INSTANCE;
            }
            case 4: {
                QuotesFragment fragment = (QuotesFragment) this.target;
                if (fragment.binding != null) {
                    // Here value must be a non-null String, since length() is called on it with no
                    // null check, unlike kind 5.
                    String text = (String) value;
                    ((Function1) this.argument).invoke(text.length() > 0 ? text : fragment.getString(R.string.something_wrong));
                }
                return Unit.INSTANCE;
            }
            case 5: {
                // TranslationsScreen's observer of loadingState: spoken text (from home's or this
                // screen's mic) goes into the input and is translated.
                TranslationsScreen screen = (TranslationsScreen) this.argument;
                String text = (String) value;
                // Whitespace-only text such as "  " is ignored. The input shows the untrimmed
                // text, while the trimmed text is translated; for example " hola " is shown as
                // typed but "hola" is translated.
                if (text != null && text.trim().length() > 0) {
                    ((TranslationsBinding) this.target).translationInputTextId.setText(text);
                    // The handler carries the screen and the trimmed text and is handed to
                    // loadDownloadedModels as what to run with the models.
                    screen.getConversationViewModel().loadDownloadedModels(new TranslationResultHandler(screen, text.trim(), 0));
                }
                return Unit.INSTANCE;
            }
            default:
                return Unit.INSTANCE;
        }
    }
}
