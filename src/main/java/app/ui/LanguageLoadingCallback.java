package app.ui;

import android.content.Context;

import app.util.AppUtils;

import basics.Unit;
import app.dispatch.TranslationCallbackWrapper;
import channels.CoroutineSingletons;
import channels.CoroutineState;
import collections.CollectionUtils;
import connection.ConnectionInfo;
import continuations.ContinuationImpl;
import elements.ElementChecks;
import errors.DeliveryException;
import functions.FragmentBindingInflater;
import app.flags.CoroutineHelper;
import app.flags.CoroutineResultHelper;
import intrinsics.KotlinIntrinsics;
import lambdas.AbstractLambda;
import lambdas.IntRef;
import network.TimeoutHelper;
import app.translate.viewmodel.TranslatorViewModel;

import com.pelrebex.offline.transaltor.all.languagetranslator.fragments.PhrasesFragment;
import com.pelrebex.offline.transaltor.all.languagetranslator.fragments.QuotesFragment;
import com.pelrebex.offline.translator.all.languagetranslator.R;

import java.net.SocketTimeoutException;
import java.nio.ByteBuffer;
import java.util.List;

import okio.BufferedSource;

/**
 * Callback whose input and fields depend on mode. Modes 0 and 1 take a list of language codes for
 * PhrasesFragment or QuotesFragment, mode 2 reads a BufferedSource into a ByteBuffer, and every
 * other mode takes a Throwable.
 */
public final class LanguageLoadingCallback extends AbstractLambda implements FragmentBindingInflater {

    public final int mode;

    // What owner, payload and handler hold depends on mode.
    public final Object owner;

    public final Object payload;

    public final Object handler;

    /**
     * Arguments map in order to owner, payload and handler.
     */
    public LanguageLoadingCallback(Object obj, Object obj2, Object obj3, int mode) {
        super(1);
        this.mode = mode;
        this.owner = obj;
        this.payload = obj2;
        this.handler = obj3;
    }

    /**
     * Fixes mode 4: handler is the callback for an undelivered value, owner holds that value, and
     * payload holds the continuation.
     */
    public LanguageLoadingCallback(FragmentBindingInflater onUndelivered, Object value, ContinuationImpl continuationImpl) {
        super(1);
        this.mode = 4;
        this.handler = onUndelivered;
        this.owner = value;
        this.payload = continuationImpl;
    }

    public final void handleFailure(Throwable th) {
        int mode = this.mode;
        Object handler = this.handler;
        Object payload = this.payload;
        Object owner = this.owner;
        switch (mode) {
            case 3:
                if (owner != CoroutineSingletons.EMPTY) {
                    FragmentBindingInflater fragmentBindingInflater = ((CoroutineState) payload).undeliveredHandler;
                    ElementChecks.verify(handler);
                    throw null;
                }
                return;
            default:
                // The handler is invoked with owner. A DeliveryException it yields is passed to
                // handleException with the continuation; a null result ends the call.
                FragmentBindingInflater fragmentBindingInflater2 = (FragmentBindingInflater) handler;
                ContinuationImpl continuationImpl = (ContinuationImpl) payload;
                DeliveryException handleError = CoroutineResultHelper.invokeCatching(fragmentBindingInflater2, owner, null);
                if (handleError != null) {
                    CoroutineHelper.handleException(continuationImpl, handleError);
                    return;
                }
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            // Cases 3, 4 and default behave the same.
            switch (mode) {
                case 0:
                case 1:
                    handleLanguages((List) obj);
                    break;
                case 2: {
                    ByteBuffer byteBuffer = (ByteBuffer) obj;
                    KotlinIntrinsics.checkNotNullParameter(byteBuffer, "buffer");
                    IntRef intRef = (IntRef) this.owner;
                    try {
                        // The byte count goes into the IntRef so the caller can read it after this
                        // returns. okio reports -1 once the source is exhausted.
                        intRef.value = ((BufferedSource) this.payload).read(byteBuffer);
                    } catch (Throwable th) {
                        ConnectionInfo connectionInfo = (ConnectionInfo) this.handler;
                        // Only SocketTimeoutException is wrapped with the connection info; other
                        // throwables pass through unchanged.
                        throw (th instanceof SocketTimeoutException ? TimeoutHelper.wrapTimeout(connectionInfo, th) : th);
                    }
                    break;
                }
                case 3:
                case 4:
                    handleFailure((Throwable) obj);
                    break;
                default:
                    handleFailure((Throwable) obj);
                    break;
            }
        } catch (Throwable th2) {
            // Rethrown as is, including checked exceptions, so callers see the original type.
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
                KotlinIntrinsics.checkNotNullParameter(list, "it");
                // The source language is always "en". The offline path needs both "en" and the
                // target code in the list.
                boolean hasEnglish = list.contains("en");
                Iterable iterable = (Iterable) list;
                PhrasesFragment phrasesFragment = (PhrasesFragment) owner;
                boolean targetMatch = CollectionUtils.contains(iterable, phrasesFragment.getConversationViewModel().getLanguageCodeTo());

                String str = "en";

                // The offline result passes through mode 2, which drops empty text, and then
                // through mode 0, which hands it to handler.
                if (hasEnglish && targetMatch) {
                    String targetMatchModify = (String) payload;
                    LanguageResultCallback languageResultCallback = new LanguageResultCallback(0, (FragmentBindingInflater) handler);
                    TranslatorViewModel studioVMInstance = phrasesFragment.getConversationViewModel();

                    String codeTo = phrasesFragment.getConversationViewModel().getLanguageCodeTo();
                    // Throws if the target code is null.
                    KotlinIntrinsics.checkNotNull(codeTo);

                    LanguageResultCallback bridge = new LanguageResultCallback(2, languageResultCallback);
                    studioVMInstance.translateText(targetMatchModify, str, codeTo, bridge);
                    return;
                }

                Context context = phrasesFragment.l();
                // A null context counts as having no network.
                if (context != null && AppUtils.isNetworkAvailable(context)) {
                    String targetMatchModify = (String) payload;
                    LanguageResultCallback languageResultCallback = new LanguageResultCallback(1, (FragmentBindingInflater) handler);
                    // With no binding, nothing is requested and handler is never called.
                    if (phrasesFragment.binding != null) {
                        TranslatorViewModel studioVMInstance = phrasesFragment.getConversationViewModel();

                        String codeTo = phrasesFragment.getConversationViewModel().getLanguageCodeTo();
                        KotlinIntrinsics.checkNotNull(codeTo);

                        // The online result reaches handler through mode 1.
                        TranslationCallbackWrapper crossCallback = new TranslationCallbackWrapper(phrasesFragment, 2, languageResultCallback);
                        studioVMInstance.processText(targetMatchModify, str, codeTo, crossCallback);
                    }
                    return;
                }

                // When neither path applies, handler receives the network_error text on the same
                // channel as a translation.
                String networkError = phrasesFragment.q(R.string.network_error);
                KotlinIntrinsics.checkNotNullExpressionValue(networkError, "getString(R.string.network_error)");
                ((FragmentBindingInflater) handler).invoke(networkError);
                return;
            }
            // Reached for mode 1. It mirrors mode 0 for QuotesFragment, using modes 6 then 4
            // offline and mode 5 online.
            default: {
                KotlinIntrinsics.checkNotNullParameter(list, "it");
                boolean hasEnglish = list.contains("en");
                Iterable iterable = (Iterable) list;
                QuotesFragment quotesFragment = (QuotesFragment) owner;
                boolean targetMatch = CollectionUtils.contains(iterable, quotesFragment.getConversationViewModel().getLanguageCodeTo());

                String str = "en";

                if (hasEnglish && targetMatch) {
                    String targetMatchModify = (String) payload;
                    LanguageResultCallback languageResultCallback = new LanguageResultCallback(4, (FragmentBindingInflater) handler);
                    TranslatorViewModel studioVMInstance = quotesFragment.getConversationViewModel();

                    String codeTo = quotesFragment.getConversationViewModel().getLanguageCodeTo();
                    KotlinIntrinsics.checkNotNull(codeTo);

                    LanguageResultCallback bridge = new LanguageResultCallback(6, languageResultCallback);
                    studioVMInstance.translateText(targetMatchModify, str, codeTo, bridge);
                    return;
                }

                Context context = quotesFragment.l();
                if (context != null && AppUtils.isNetworkAvailable(context)) {
                    String targetMatchModify = (String) payload;
                    LanguageResultCallback languageResultCallback = new LanguageResultCallback(5, (FragmentBindingInflater) handler);
                    if (quotesFragment.binding != null) {
                        TranslatorViewModel studioVMInstance = quotesFragment.getConversationViewModel();

                        String codeTo = quotesFragment.getConversationViewModel().getLanguageCodeTo();
                        KotlinIntrinsics.checkNotNull(codeTo);

                        TranslationCallbackWrapper crossCallback = new TranslationCallbackWrapper(quotesFragment, 4, languageResultCallback);
                        studioVMInstance.processText(targetMatchModify, str, codeTo, crossCallback);
                    }
                    return;
                }

                String networkError = quotesFragment.q(R.string.network_error);
                KotlinIntrinsics.checkNotNullExpressionValue(networkError, "getString(R.string.network_error)");
                ((FragmentBindingInflater) handler).invoke(networkError);
                return;
            }
        }
    }

    // Rethrows any throwable without it having to be declared.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
