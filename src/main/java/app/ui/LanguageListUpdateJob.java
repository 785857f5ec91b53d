/*
 * Copies a language list into the OfflineLanguageScreen adapter as a coroutine body.
 * OfflineLanguageListHandler launches it on Dispatchers.Main in the fragment's lifecycle scope, so
 * the adapter's list is changed and redrawn on the main thread. create clones the job with a new
 * continuation, and invoke runs that clone's body at once because it never suspends.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import com.pelrebex.offline.transaltor.all.languagetranslator.fragments.OfflineLanguageScreen;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.List;
import ui.adapter.OfflineLanguageAdapter;
import kotlin.ResultKt;

public final class LanguageListUpdateJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OfflineLanguageScreen languageScreen;
    public final List languageList;

    public LanguageListUpdateJob(OfflineLanguageScreen offlineLanguageScreen, List list, Continuation continuation) {
        super(2, continuation);
        this.languageScreen = offlineLanguageScreen;
        this.languageList = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LanguageListUpdateJob(this.languageScreen, this.languageList, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        LanguageListUpdateJob languageListUpdateJob = (LanguageListUpdateJob) create((CoroutineScope) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        languageListUpdateJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The adapter field is read when the job runs, not when the job is created.
        OfflineLanguageAdapter offlineLanguageAdapter = this.languageScreen.adapter;
        offlineLanguageAdapter.getClass();
        List list = this.languageList;
        Intrinsics.checkNotNullParameter(list, "list");
        // Clear followed by addAll replaces the items instead of appending; an empty list leaves
        // the adapter empty.
        ArrayList arrayList = offlineLanguageAdapter.items;
        arrayList.clear();
        arrayList.addAll(list);
        offlineLanguageAdapter.notifyDataSetChanged();
        return Unit.INSTANCE;
    }
}
