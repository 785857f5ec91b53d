/*
 * Coroutine body that publishes the fixed list of app languages to SettingsViewModel's
 * languagesLiveData. SettingsViewModel.loadAllLanguages launches it on the IO dispatcher.
 * invokeSuspend builds the list and posts it in one pass without suspending.
 */
package app.translate.viewmodel;

import kotlin.collections.CollectionsKt;

import app.locale.LanguageModel;

import com.pelrebex.offline.translator.all.languagetranslator.R;

import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class LoadLanguages extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SettingsViewModel viewModel;

    public LoadLanguages(SettingsViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    public final Continuation create(Object value, Continuation completion) {
        return new LoadLanguages(this.viewModel, completion);
    }

    public final Object invoke(Object value, Object p2) {
        return ((LoadLanguages) create(value, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object value) {
        ResultKt.throwOnFailure(value);

        // Throws NullPointerException if the repository's localeLanguages is null, even though the
        // list below does not read from it.
        this.viewModel.repository.localeLanguages.getClass();

        // The list has ten entries. Each holds a flag drawable, a language code, the English name
        // and the native name in parentheses. Adding a language means adding an entry here with a
        // drawable that exists in R.drawable.
        List<LanguageModel> list = CollectionsKt.listOf(new LanguageModel[]{
                new LanguageModel(R.drawable.english, "en", "English", "(English)"),
                new LanguageModel(R.drawable.spanish, "es", "Spanish", "(Español)"),
                new LanguageModel(R.drawable.portuguese, "pt", "Portuguese", "(Português)"),
                new LanguageModel(R.drawable.french, "fr", "French", "(Français)"),
                new LanguageModel(R.drawable.german, "de", "German", "(Deutsch)"),
                new LanguageModel(R.drawable.arabic, "ar", "Arabic", "(عربي)"),
                new LanguageModel(R.drawable.russian, "ru", "Russian", "(Русский)"),
                new LanguageModel(R.drawable.turkish, "tr", "Turkish", "(Türkçe)"),
                new LanguageModel(R.drawable.afrikaans, "af", "Afrikaans", "(Afrikaans)"),
                new LanguageModel(R.drawable.japanese, "ja", "Japanese", "(日本語)")});
        // Uses postValue rather than setValue because this runs on an IO thread, and LiveData's
        // setValue must be called on the main thread. Observers get the list on the main thread
        // later.
        this.viewModel.languagesLiveData.postValue(list);
        return Unit.INSTANCE;
    }
}
