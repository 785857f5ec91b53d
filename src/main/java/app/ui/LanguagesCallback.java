/*
 * One-argument callback whose kind selects its job. Kind 1 takes a raw list and, when it is
 * non-null, starts LanguageListLoader in the view model scope on the IO dispatcher, handing it a
 * new kind 0 callback. Kind 0 takes the loaded list and starts LanguagesListUpdater in the
 * screen's lifecycle scope on the main dispatcher. Data therefore flows kind 1, then background
 * loader, then kind 0, then UI update. Any other kind ignores its argument and shows the screen's
 * interstitial.
 */
package app.ui;

import app.translate.viewmodel.LanguageListLoader;
import app.translate.viewmodel.TranslatorViewModel;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;

import com.pelrebex.offline.transaltor.all.languagetranslator.fragments.LanguagesScreen;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class LanguagesCallback extends Lambda implements Function1 {
    public final int kind;
    public final LanguagesScreen languagesScreen;

    public LanguagesCallback(LanguagesScreen languagesScreen, int kind) {
        super(1);
        this.kind = kind;
        this.languagesScreen = languagesScreen;
    }

    public final void onLanguagesLoaded(List list) {
        LanguagesScreen languagesScreen = this.languagesScreen;
        switch (this.kind) {
            case 0:
                // The UI update runs on Main in the fragment's lifecycle scope, so it is cancelled
                // if that lifecycle is destroyed first.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(languagesScreen), Dispatchers.getMain(), CoroutineStart.DEFAULT, new LanguagesListUpdater(languagesScreen, list, null));
                break;
            default:
                // A null list is dropped for kind 1, while kind 0 passes whatever it gets on to
                // the updater.
                if (list != null) {
                    TranslatorViewModel viewModel = languagesScreen.getConversationViewModel();
                    LanguagesCallback callback = new LanguagesCallback(languagesScreen, 0);
                    // Loading runs on IO in the view model's scope, which is tied to the view
                    // model rather than the fragment's lifecycle.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new LanguageListLoader(viewModel, list, null, callback));
                }
                break;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                onLanguagesLoaded((List) obj);
                return Unit.INSTANCE;
            case 1:
                onLanguagesLoaded((List) obj);
                return Unit.INSTANCE;
            default:
                // Back press handler
                this.languagesScreen.showInterstitial();
                return Unit.INSTANCE;
        }
    }
}
