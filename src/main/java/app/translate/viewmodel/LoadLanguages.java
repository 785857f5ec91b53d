package app.translate.viewmodel;

import app.flags.g7_2;

import app.locale.LanguageModel;

import com.pelrebex.offline.translator.all.languagetranslator.R;

import java.util.List;

/**
 * A coroutine step that publishes a fixed list of ten languages into the settings view model. The
 * list is built in code, not read from the database.
 */
public final class LoadLanguages extends i9.h_2 implements n9.p_2 {
    public final SettingsViewModel viewModel;

    public LoadLanguages(SettingsViewModel viewModel, g9.d_2 completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    public final g9.d_2 create(Object value, g9.d_2 completion) {
        return new LoadLanguages(this.viewModel, completion);
    }

    public final Object invoke(Object value, Object p2) {
        return ((LoadLanguages) create(value, (g9.d_2) p2)).invokeSuspend(c9.v_2.a);
    }

    public final Object invokeSuspend(Object value) {
        com.google.firebase.remoteconfig.internal.a_2.q(value);

    this.viewModel.repository.localeLanguages.getClass();

        // Each entry holds a flag drawable, a two-letter code, an English name and the native name
        // in parentheses. The array order is the order that gets published.
        List<LanguageModel> list = g7_2.q(new LanguageModel[]{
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
        this.viewModel.languagesLiveData.i(list);
        return c9.v_2.a;
    }
}
