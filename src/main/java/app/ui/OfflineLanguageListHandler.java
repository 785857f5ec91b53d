/*
 * Chains language-model loading for OfflineLanguageScreen through one Function1 class whose
 * handlerType picks the step. Type 1 takes a list and launches LoadModelsSuspend on Dispatchers.IO
 * in the TranslatorViewModel's scope, handing it a type-0 handler. Type 0, given a list, launches
 * LanguageListUpdateJob on Dispatchers.Main in the fragment's lifecycle scope to refresh the
 * adapter. Any other type is a back-press callback that calls showInterstitialOrExit.
 */
package app.ui;


import androidx.activity.OnBackPressedCallback;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import app.translate.viewmodel.LoadModelsSuspend;
import app.translate.viewmodel.TranslatorViewModel;
import kotlin.jvm.internal.Intrinsics;
import com.pelrebex.offline.transaltor.all.languagetranslator.fragments.OfflineLanguageScreen;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import java.util.List;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class OfflineLanguageListHandler extends Lambda implements Function1 {
    public final int handlerType;
    public final OfflineLanguageScreen offlineLanguageScreen;

    public OfflineLanguageListHandler(OfflineLanguageScreen offlineLanguageScreen, int handlerType) {
        super(1);
        this.handlerType = handlerType;
        this.offlineLanguageScreen = offlineLanguageScreen;
    }

    public final void handleLanguageList(List list) {
        OfflineLanguageScreen offlineLanguageScreen = this.offlineLanguageScreen;
        // Type 0 takes the first branch and every other value takes the default branch, though
        // invoke routes only types 0 and 1 here.
        switch (this.handlerType) {
            case 0:
                Intrinsics.checkNotNullParameter(list, "it");
                LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(offlineLanguageScreen);
                CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                // The lifecycle scope cancels this job once the fragment is destroyed, and the
                // Main dispatcher keeps the adapter change on the UI thread.
                BuildersKt.launch(lifecycleScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new LanguageListUpdateJob(offlineLanguageScreen, list, null));
                return;
            default:
                // A null list is ignored. The load runs in viewModelScope, so it is tied to the
                // view model's lifetime rather than the fragment's.
                if (list != null) {
                    TranslatorViewModel conversationViewModel = offlineLanguageScreen.getConversationViewModel();
                    OfflineLanguageListHandler offlineLanguageListHandler = new OfflineLanguageListHandler(offlineLanguageScreen, 0);
                    BuildersKt.launch(ViewModelKt.getViewModelScope(conversationViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new LoadModelsSuspend(conversationViewModel, list, null, offlineLanguageListHandler));
                    return;
                }
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.handlerType) {
            case 0:
                handleLanguageList((List) obj);
                return unit;
            case 1:
                handleLanguageList((List) obj);
                return unit;
            default:
                Intrinsics.checkNotNullParameter((OnBackPressedCallback) obj, "$this$addCallback");
                this.offlineLanguageScreen.showInterstitialOrExit();
                return unit;
        }
    }
}
