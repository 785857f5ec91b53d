/*
 * Drives translation on TranslationsScreen through one Function1 class keyed by handlerType. Type
 * 0 takes a list of language codes. If both the source and target codes are in it,
 * TranslatorViewModel.translateText runs with a type-1 handler. Otherwise the path depends on
 * context and network: with neither, CheckLanguagesSuspend is launched on Dispatchers.IO; with
 * network, processText runs with a type-2 handler. Type 1 shows a non-empty result and saves it to
 * history, and type 2 hands the result to a TranslationRunnable through AppUtils.runIfAttached.
 */
package app.ui;


import android.content.Context;
import android.widget.TextView;

import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import app.translate.viewmodel.CheckLanguagesSuspend;
import app.translate.viewmodel.TranslatorViewModel;
import app.ui.binding.TranslationsBinding;
import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import com.pelrebex.offline.transaltor.all.languagetranslator.fragments.TranslationsScreen;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.Dispatchers;

import java.util.List;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class TranslationResultHandler extends Lambda implements Function1 {
    public final int handlerType;
    public final TranslationsScreen translationsScreen;
    /**
     * The text being translated; type 0 sends it to the view model and passes it to the handlers
     * it creates, which use it for history and the screen.
     */
    public final String sourceText;

    public TranslationResultHandler(TranslationsScreen translationsScreen, String sourceText, int handlerType) {
        super(1);
        this.handlerType = handlerType;
        this.translationsScreen = translationsScreen;
        this.sourceText = sourceText;
    }

    public final void handleTranslatedText(String translatedText) {
        String source = this.sourceText;
        TranslationsScreen translationsScreen = this.translationsScreen;
        switch (this.handlerType) {
            // translateText(source) on the screen runs before the length check, so it runs even
            // for an empty result. Only a non-empty result expands the container, saves history,
            // fills the output and shows the controls.
            case 1:
                Intrinsics.checkNotNullParameter(translatedText, "it");
                int classInit = TranslationsScreen.$r8$clinit;
                translationsScreen.translateText(source);
                if (translatedText.length() > 0) {
                    translationsScreen.expandTranslatorContainer();
                    TranslatorViewModel.saveHistory(translationsScreen.getConversationViewModel(), source, translatedText);
                    TranslationsBinding translationsBinding = (TranslationsBinding) translationsScreen.binding;
                    TextView textView = translationsBinding != null ? translationsBinding.outputTextId : null;
                    if (textView != null) {
                        textView.setText(translatedText);
                    }
                    TranslationsBinding translationsBinding2 = (TranslationsBinding) translationsScreen.binding;
                    TextView inputView = translationsBinding2 != null ? translationsBinding2.translationInputTextId : null;
                    if (inputView != null) {
                        inputView.setCursorVisible(false);
                    }
                    translationsScreen.setControlsVisible(true, true);
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(translatedText, "it");
                // An IllegalStateException from this call is printed and swallowed, so it never
                // propagates to whoever invoked the callback.
                try {
                    AppUtils.runIfAttached(translationsScreen, new TranslationRunnable(translationsScreen, translatedText, source, 1));
                    return;
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                    return;
                }
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.handlerType) {
            case 0:
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "it");
                Iterable iterable = list;
                TranslationsScreen translationsScreen = this.translationsScreen;
                // Example: from "en", to "fr" and list ["en"] give true and false, so the
                // both-present path is skipped and the context and network checks choose the
                // route. An unset code is simply not found.
                boolean contains = CollectionsKt.contains(iterable, translationsScreen.getConversationViewModel().getLanguageCodeFrom());
                boolean contains2 = CollectionsKt.contains(iterable, translationsScreen.getConversationViewModel().getLanguageCodeTo());
                String text = this.sourceText;
                if (!contains || !contains2) {
                    Context context = translationsScreen.getContext();
                    // A missing context is treated like no network. The two contains flags go to
                    // LanguageListCallback so the follow-up knows which side was missing.
                    if (context == null || !AppUtils.isNetworkAvailable(context)) {
                        TranslatorViewModel conversationViewModel = translationsScreen.getConversationViewModel();
                        LanguageListCallback languageListCallback = new LanguageListCallback(translationsScreen, contains, contains2, 1);
                        BuildersKt.launch(ViewModelKt.getViewModelScope(conversationViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new CheckLanguagesSuspend(conversationViewModel, null, languageListCallback));
                    } else if (translationsScreen.binding != null) {
                        translationsScreen.showLoadingDialog();
                        translationsScreen.translateText(text);
                        TranslatorViewModel conversationViewModel2 = translationsScreen.getConversationViewModel();
                        String languageCodeFrom = translationsScreen.getConversationViewModel().getLanguageCodeFrom();
                        Intrinsics.checkNotNull(languageCodeFrom);
                        String languageCodeTo = translationsScreen.getConversationViewModel().getLanguageCodeTo();
                        Intrinsics.checkNotNull(languageCodeTo);
                        conversationViewModel2.processText(text, languageCodeFrom, languageCodeTo, new TranslationResultHandler(translationsScreen, text, 2));
                    }
                } else {
                    // Both codes are present, so the view model's translateText is used;
                    // checkNotNull throws if either code is unset.
                    translationsScreen.showLoadingDialog();
                    TranslatorViewModel conversationViewModel3 = translationsScreen.getConversationViewModel();
                    String languageCodeFrom2 = translationsScreen.getConversationViewModel().getLanguageCodeFrom();
                    Intrinsics.checkNotNull(languageCodeFrom2);
                    String languageCodeTo2 = translationsScreen.getConversationViewModel().getLanguageCodeTo();
                    Intrinsics.checkNotNull(languageCodeTo2);
                    // The type-1 handler carries the same text, so history is saved against the
                    // original input.
                    conversationViewModel3.translateText(text, languageCodeFrom2, languageCodeTo2, new TranslationResultHandler(translationsScreen, text, 1));
                }
                return unit;
            case 1:
                handleTranslatedText((String) obj);
                return unit;
            default:
                handleTranslatedText((String) obj);
                return unit;
        }
    }
}
