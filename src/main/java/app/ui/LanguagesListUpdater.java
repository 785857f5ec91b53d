/*
 * Main-thread coroutine body that refills the languages adapter with a newly loaded list. It uses
 * the view model's translatedFromLabel to choose which language code the adapter marks as
 * selected. It then replaces the adapter's items in place, redraws, and reruns the filter with an
 * empty query.
 */
package app.ui;

import android.widget.Filter;

import com.pelrebex.offline.transaltor.all.languagetranslator.fragments.LanguagesScreen;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import ui.adapter.LanguageAdapter;

public final class LanguagesListUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LanguagesScreen languagesScreen;
    public final List list;

    public LanguagesListUpdater(LanguagesScreen languagesScreen, List list, Continuation continuation) {
        super(2, continuation);
        this.languagesScreen = languagesScreen;
        this.list = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LanguagesListUpdater(languagesScreen, list, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LanguagesListUpdater) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        LanguagesScreen languagesScreen = this.languagesScreen;
        // Only the exact text "Translated From" selects the source code; any other label, null
        // included, selects the target code.
        String code = Objects.equals(languagesScreen.getConversationViewModel().translatedFromLabel, "Translated From") ? languagesScreen.getConversationViewModel().getLanguageCodeFrom() : languagesScreen.getConversationViewModel().getLanguageCodeTo();
        LanguageAdapter languageAdapter = languagesScreen.languageAdapter;
        // A null code throws here, before the adapter is touched, so that failure leaves the old
        // items and selection in place.
        Objects.requireNonNull(code);
        List list = this.list;
        languageAdapter.selectedCode = code;
        ArrayList items = languageAdapter.items;
        // The adapter's existing ArrayList is cleared and refilled rather than replaced, so the
        // adapter keeps the same list object.
        items.clear();
        items.addAll((Collection) list);
        languageAdapter.notifyDataSetChanged();
        Filter filter = languageAdapter.getFilter();
        // Filtering with an empty query rebuilds the filtered view from the new items with no
        // search text applied.
        filter.filter("");
        return Unit.INSTANCE;
    }
}
