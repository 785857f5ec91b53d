/*
 * Receives the list of available language codes for a phrase or quote and picks a translation
 * route. Mode 0 serves PhrasesFragment and mode 1 serves QuotesFragment. owner is that fragment,
 * payload is the text and handler is the result callback. If the list holds both English and the
 * view model's target code, translateText is called. Otherwise, given a context and a network
 * connection, processText is called. Failing both, handler receives the network error string.
 * Results reach handler through LanguageResultCallback wrappers.
 */
package app.ui;

import android.content.Context;

import app.util.AppUtils;

import kotlin.Unit;
import app.dispatch.TranslationCallbackWrapper;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.translate.viewmodel.TranslatorViewModel;

import com.pelrebex.offline.transaltor.all.languagetranslator.fragments.PhrasesFragment;
import com.pelrebex.offline.transaltor.all.languagetranslator.fragments.QuotesFragment;
import com.pelrebex.offline.translator.all.languagetranslator.R;

import java.util.List;

/**
 * Construction stores owner, payload, handler and mode; nothing runs until invoke receives the
 * list.
 */
public final class LanguageLoadingCallback extends Lambda implements Function1 {

    /**
     * 0 selects the phrases path and 1 the quotes path; any other value makes invoke return
     * without doing anything.
     */
    public final int mode;

    // What owner, payload and handler hold depends on mode.
    public final Object owner;

    public final Object payload;

    public final Object handler;

    public LanguageLoadingCallback(Object obj, Object obj2, Object obj3, int mode) {
        super(1);
        this.mode = mode;
        this.owner = obj;
        this.payload = obj2;
        this.handler = obj3;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (mode) {
                case 0:
                case 1:
                    // For any mode other than 0 or 1, the argument is ignored and Unit is
                    // returned.
                    handleLanguages((List) obj);
                    break;
            }
        } catch (Throwable th2) {
            // Any throwable, checked or not, propagates to the caller unwrapped.
            throw sneakyThrow(th2);
        }
        return Unit.INSTANCE;
    }

    public final void handleLanguages(List list) {
        int mode = this.mode;
        Object handler = this.handler;
        Object payload = this.payload;
        Object owner = this.owner;
        switch (mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(list, "it");
                // Source is fixed to "en", so the first route needs both codes listed. For
                // example, list ["en","fr"] with target "fr" takes it, but target "de" does not.
                boolean hasEnglish = list.contains("en");
                Iterable iterable = (Iterable) list;
                PhrasesFragment phrasesFragment = (PhrasesFragment) owner;
                boolean targetMatch = CollectionsKt.contains(iterable, phrasesFragment.getConversationViewModel().getLanguageCodeTo());

                String str = "en";

                if (hasEnglish && targetMatch) {
                    String targetMatchModify = (String) payload;
                    // The mode-0 callback hands each string to handler. The mode-2 bridge around
                    // it forwards only non-empty strings, so an empty translation never reaches
                    // handler.
                    LanguageResultCallback languageResultCallback = new LanguageResultCallback(0, (Function1) handler);
                    TranslatorViewModel studioVMInstance = phrasesFragment.getConversationViewModel();

                    String codeTo = phrasesFragment.getConversationViewModel().getLanguageCodeTo();
                    // Throws if the view model has no target code, rather than passing null on to
                    // translation.
                    Intrinsics.checkNotNull(codeTo);

                    LanguageResultCallback bridge = new LanguageResultCallback(2, languageResultCallback);
                    studioVMInstance.translateText(targetMatchModify, str, codeTo, bridge);
                    return;
                }

                // Reached when a code is missing from the list. With no attached context or no
                // network, the processText route is skipped and the error string goes out.
                Context context = phrasesFragment.getContext();
                if (context != null && AppUtils.isNetworkAvailable(context)) {
                    String targetMatchModify = (String) payload;
                    LanguageResultCallback languageResultCallback = new LanguageResultCallback(1, (Function1) handler);
                    // With a null binding, nothing is sent and handler is never called for this
                    // request.
                    if (phrasesFragment.binding != null) {
                        TranslatorViewModel studioVMInstance = phrasesFragment.getConversationViewModel();

                        String codeTo = phrasesFragment.getConversationViewModel().getLanguageCodeTo();
                        Intrinsics.checkNotNull(codeTo);

                        // The wrapper gets this fragment and the mode-1 callback, which forwards
                        // every string to handler unchanged.
                        TranslationCallbackWrapper crossCallback = new TranslationCallbackWrapper(phrasesFragment, 2, languageResultCallback);
                        studioVMInstance.processText(targetMatchModify, str, codeTo, crossCallback);
                    }
                    return;
                }

                String networkError = phrasesFragment.getString(R.string.network_error);
                Intrinsics.checkNotNullExpressionValue(networkError, "getString(R.string.network_error)");
                ((Function1) handler).invoke(networkError);
                return;
            }
            // Follows the phrases path for QuotesFragment, using LanguageResultCallback modes 4, 6
            // and 5 and wrapper mode 4 in place of 0, 2, 1 and 2.
            default: {
                Intrinsics.checkNotNullParameter(list, "it");
                boolean hasEnglish = list.contains("en");
                Iterable iterable = (Iterable) list;
                QuotesFragment quotesFragment = (QuotesFragment) owner;
                boolean targetMatch = CollectionsKt.contains(iterable, quotesFragment.getConversationViewModel().getLanguageCodeTo());

                String str = "en";

                if (hasEnglish && targetMatch) {
                    String targetMatchModify = (String) payload;
                    LanguageResultCallback languageResultCallback = new LanguageResultCallback(4, (Function1) handler);
                    TranslatorViewModel studioVMInstance = quotesFragment.getConversationViewModel();

                    String codeTo = quotesFragment.getConversationViewModel().getLanguageCodeTo();
                    Intrinsics.checkNotNull(codeTo);

                    // Mode 6 drops empty strings just as mode 2 does; mode 4 forwards the rest to
                    // handler.
                    LanguageResultCallback bridge = new LanguageResultCallback(6, languageResultCallback);
                    studioVMInstance.translateText(targetMatchModify, str, codeTo, bridge);
                    return;
                }

                Context context = quotesFragment.getContext();
                if (context != null && AppUtils.isNetworkAvailable(context)) {
                    String targetMatchModify = (String) payload;
                    LanguageResultCallback languageResultCallback = new LanguageResultCallback(5, (Function1) handler);
                    // As on the phrases path, a null binding means no request and no handler call.
                    if (quotesFragment.binding != null) {
                        TranslatorViewModel studioVMInstance = quotesFragment.getConversationViewModel();

                        String codeTo = quotesFragment.getConversationViewModel().getLanguageCodeTo();
                        Intrinsics.checkNotNull(codeTo);

                        TranslationCallbackWrapper crossCallback = new TranslationCallbackWrapper(quotesFragment, 4, languageResultCallback);
                        studioVMInstance.processText(targetMatchModify, str, codeTo, crossCallback);
                    }
                    return;
                }

                String networkError = quotesFragment.getString(R.string.network_error);
                Intrinsics.checkNotNullExpressionValue(networkError, "getString(R.string.network_error)");
                ((Function1) handler).invoke(networkError);
                return;
            }
        }
    }

    // Rethrows any throwable without it having to be declared.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
