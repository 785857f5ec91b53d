/*
 * Drives one translation request from the conversation screen in stages chosen by mode. Mode 0
 * receives the list of available language codes. With both current codes present it translates
 * through translateText; otherwise, when online, it goes through processText; otherwise it
 * launches CheckLanguagesSuspend with a LanguageListCallback that leads to the download dialog.
 * The first two paths create a new instance with mode 1 or 2 to receive the result string. Mode 1
 * hides the progress bar and stores a Chat only for non-empty results, while mode 2 passes the
 * result to SaveChatJob.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;

import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineDispatcher;
import app.translate.viewmodel.InsertChatJob;
import app.translate.viewmodel.CheckLanguagesSuspend;
import app.translate.viewmodel.TranslatorViewModel;
import app.ui.binding.ConversationBinding;
import app.util.AppUtils;

import com.pelrebex.offline.transaltor.all.languagetranslator.fragments.ConversationScreen;
import com.pelrebex.offline.transaltor.all.languagetranslator.offline.localdb.Chat;

import java.util.List;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class TranslateTextCallback extends Lambda implements Function1 {
    /**
     * 0 handles a language list, and 1 and 2 handle a result string. text is the original input,
     * carried unchanged into each later stage.
     */
    public final int mode;
    public final ConversationScreen screen;
    public final String text;

    public TranslateTextCallback(ConversationScreen conversationScreen, String text, int mode) {
        super(1);
        this.mode = mode;
        this.screen = conversationScreen;
        this.text = text;
    }

    /**
     * Reached only for modes other than 0: mode 1 has its own case, and every other value falls
     * through to the SaveChatJob branch.
     */
    public final void invoke(String result) {
        int mode = this.mode;
        ConversationScreen conversationScreen = this.screen;
        boolean hasText = false;
        View view = null;
        switch (mode) {
            case 1:
                Intrinsics.checkNotNullParameter(result, "it");
                // An empty result skips storing; the progress bar is hidden on both paths.
                if (result.length() > 0) {
                    hasText = true;
                }
                if (hasText) {
                    // binding can be null once the view is gone, so the progress bar is hidden
                    // only if it still exists.
                    ConversationBinding conversationBinding = (ConversationBinding) conversationScreen.binding;
                    View progressView = null;
                    if (conversationBinding != null) {
                        progressView = conversationBinding.progressBar;
                    }
                    if (progressView != null) {
                        progressView.setVisibility(8);
                    }
                    TranslatorViewModel conversationViewModel = conversationScreen.getConversationViewModel();
                    // The Chat pairs the original text with the result. Its time and currentMode
                    // are read when the result arrives, not when the request was made.
                    Chat chat = new Chat(this.text, result, System.currentTimeMillis(), conversationScreen.currentMode, 0, 16, null);
                    conversationViewModel.getClass();
                    // The insert runs on IO in the view model's scope, so it is tied to the view
                    // model's lifetime rather than the fragment's.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(conversationViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new InsertChatJob(conversationViewModel, chat, null));
                    return;
                }
                ConversationBinding conversationBinding2 = (ConversationBinding) conversationScreen.binding;
                if (conversationBinding2 != null) {
                    view = conversationBinding2.progressBar;
                }
                if (view != null) {
                    view.setVisibility(8);
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(result, "it");
                // Mode 2 saves through SaveChatJob on the main dispatcher in the fragment's
                // lifecycle scope, with no empty-result check here.
                LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(conversationScreen);
                CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new SaveChatJob(result, conversationScreen, this.text, null));
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        String languageCodeFrom;
        int mode = this.mode;
        ConversationScreen conversationScreen = this.screen;
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0:
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "it");
                // These codes get no null check first, unlike the later branches; a null code is
                // simply looked up in the list like any other value.
                boolean contains = CollectionsKt.contains(list, conversationScreen.getConversationViewModel().getLanguageCodeFrom());
                boolean contains2 = CollectionsKt.contains(list, conversationScreen.getConversationViewModel().getLanguageCodeTo());
                String input = this.text;
                // translateText is used only when both languages are present; if either is
                // missing, the request goes to the online or list-check path.
                if (contains && contains2) {
                    ConversationBinding conversationBinding = (ConversationBinding) conversationScreen.binding;
                    if (conversationBinding != null) {
                        ProgressBar progressBar = conversationBinding.progressBar;
                        if (progressBar != null) {
                            AppUtils.setVisible(progressBar);
                        }
                    }
                    // currentMode 1 translates source to target, and any other value reverses the
                    // direction. Example: with source en and target fr, mode 1 sends en to fr, and
                    // any other mode sends fr to en.
                    if (conversationScreen.currentMode == 1) {
                        languageCodeFrom = conversationScreen.getConversationViewModel().getLanguageCodeFrom();
                    } else {
                        languageCodeFrom = conversationScreen.getConversationViewModel().getLanguageCodeTo();
                    }
                    Intrinsics.checkNotNull(languageCodeFrom);
                    String languageCodeTo = conversationScreen.currentMode == 1 ? conversationScreen.getConversationViewModel().getLanguageCodeTo() : conversationScreen.getConversationViewModel().getLanguageCodeFrom();
                    Intrinsics.checkNotNull(languageCodeTo);
                    conversationScreen.getConversationViewModel().translateText(input, languageCodeFrom, languageCodeTo, new TranslateTextCallback(conversationScreen, input, 1));
                    return unit;
                }
                Context context = conversationScreen.getContext();
                boolean online = false;
                // A missing context counts as offline, which sends the request to the language
                // check.
                if (context != null && AppUtils.isNetworkAvailable(context)) {
                    online = true;
                }
                if (online) {
                    ConversationBinding conversationBinding2 = (ConversationBinding) conversationScreen.binding;
                    if (conversationBinding2 != null) {
                        ProgressBar progressBar2 = conversationBinding2.progressBar;
                        if (progressBar2 != null) {
                            AppUtils.setVisible(progressBar2);
                        }
                    }
                    // Same direction rule as the offline branch, chosen separately for each code.
                    String sourceCode = conversationScreen.currentMode == 1 ? conversationScreen.getConversationViewModel().getLanguageCodeFrom() : conversationScreen.getConversationViewModel().getLanguageCodeTo();
                    Intrinsics.checkNotNull(sourceCode);
                    String targetCode = conversationScreen.currentMode == 1 ? conversationScreen.getConversationViewModel().getLanguageCodeTo() : conversationScreen.getConversationViewModel().getLanguageCodeFrom();
                    Intrinsics.checkNotNull(targetCode);
                    conversationScreen.getConversationViewModel().processText(input, sourceCode, targetCode, new TranslateTextCallback(conversationScreen, input, 2));
                    return unit;
                }
                TranslatorViewModel conversationViewModel = conversationScreen.getConversationViewModel();
                // The two membership results become LanguageListCallback's stored flags, which it
                // later forwards as the dialog's first and second downloaded flags.
                LanguageListCallback languageListCallback = new LanguageListCallback(conversationScreen, contains, contains2, 0);
                conversationViewModel.getClass();
                // The language check runs on IO, and LanguageListCallback then launches the dialog
                // on the main dispatcher.
                BuildersKt.launch(ViewModelKt.getViewModelScope(conversationViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new CheckLanguagesSuspend(conversationViewModel, null, languageListCallback));
                return unit;
            case 1:
                invoke((String) obj);
                return unit;
            // Every mode other than 0 or 1 is handled as a result string.
            default:
                invoke((String) obj);
                return unit;
        }
    }
}
