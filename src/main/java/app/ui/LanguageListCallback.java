/*
 * Receives a list of language codes and tests whether the target screen's current source and
 * target codes appear in it. Mode 0 serves the conversation screen and any other mode the
 * translations screen. It then launches a dialog coroutine on the main dispatcher in that screen's
 * lifecycle scope, passing the two flags stored at construction followed by the two membership
 * results. target is cast to the screen type the mode implies, so a mode that does not match the
 * fragment throws ClassCastException.
 */
package app.ui;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.pelrebex.offline.transaltor.all.languagetranslator.fragments.ConversationScreen;
import com.pelrebex.offline.transaltor.all.languagetranslator.fragments.TranslationsScreen;

import java.util.List;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

// Mode 2 (a library's URL-encoding lambda, merged here by R8) is kept, moved verbatim, in
// LanguageListCallbackLibraryCases (out of the build); this class keeps the app's modes 0 and 1.
public final class LanguageListCallback extends Lambda implements Function1 {
    /**
     * Selects the screen branch; invoke(Object) forwards only modes 0 and 1 to the list handler.
     */
    public final int mode;
    public final Object target;
    public final boolean spaceAsPlus;
    public final boolean keepUnreserved;

    public LanguageListCallback(BaseBindingFragment baseBindingFragment, boolean spaceAsPlus, boolean keepUnreserved, int mode) {
        super(1);
        this.mode = mode;
        this.target = baseBindingFragment;
        this.spaceAsPlus = spaceAsPlus;
        this.keepUnreserved = keepUnreserved;
    }


    /**
     * Called through invoke(Object); a null list fails the parameter check before any lookup.
     */
    public final void invoke(List list) {
        int mode = this.mode;
        boolean keepUnreserved = this.keepUnreserved;
        boolean spaceAsPlus = this.spaceAsPlus;
        Object target = this.target;
        switch (mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(list, "it");
                ConversationScreen conversationScreen = (ConversationScreen) target;
                String languageCodeFrom = conversationScreen.getConversationViewModel().getLanguageCodeFrom();
                Intrinsics.checkNotNull(languageCodeFrom);
                // Plain List.contains, so codes match by string equality; a null code is rejected
                // just before the test.
                boolean contains = list.contains(languageCodeFrom);
                String languageCodeTo = conversationScreen.getConversationViewModel().getLanguageCodeTo();
                Intrinsics.checkNotNull(languageCodeTo);
                boolean contains2 = list.contains(languageCodeTo);
                // The lifecycle scope cancels the launched job if the fragment is destroyed first.
                // The Main dispatcher keeps the dialog work on the UI thread.
                LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(conversationScreen);
                CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                // By argument order, spaceAsPlus and keepUnreserved become the first and second
                // downloaded flags, and the membership results contains and contains2 become
                // hideFirst and hideSecond.
                BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new ConversationDownloadDialogCoroutine(conversationScreen, spaceAsPlus, keepUnreserved, contains, contains2, null));
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(list, "it");
                TranslationsScreen translationsScreen = (TranslationsScreen) target;
                String languageCodeFrom = translationsScreen.getConversationViewModel().getLanguageCodeFrom();
                Intrinsics.checkNotNull(languageCodeFrom);
                boolean contains = list.contains(languageCodeFrom);
                String languageCodeTo = translationsScreen.getConversationViewModel().getLanguageCodeTo();
                Intrinsics.checkNotNull(languageCodeTo);
                boolean contains2 = list.contains(languageCodeTo);
                LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(translationsScreen);
                CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                // Same flag mapping as the conversation branch, handed to TranslationDialogJob
                // instead.
                BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new TranslationDialogJob(translationsScreen, spaceAsPlus, keepUnreserved, contains, contains2, null));
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        // Modes other than 0 and 1 return Unit without reading the argument.
        switch (this.mode) {
            case 0:
                invoke((List) obj);
                return unit;
            case 1:
                invoke((List) obj);
                return unit;
            default:
                return unit;
        }
    }
}
