/*
 * A zero-argument action whose behaviour is chosen by kind, with target cast to the matching
 * screen type. Kind 0 starts loading history in the view model's scope on the IO dispatcher. Kind
 * 1 returns HomeScreen's exit offset in pixels. Kind 2 shows the languages screen's interstitial.
 * Kind 3 builds a PhraseAdapter, and kind 4 builds a LocaleAdapter for the saved or default
 * locale. invoke routes the side-effect kinds to run and kind 1 to resolveOffset, returning Unit
 * or the built value.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModelKt;

import app.locale.LocaleAdapter;
import app.locale.LocaleHelper;
import app.translate.viewmodel.LoadHistoryJob;
import app.translate.viewmodel.TranslatorViewModel;
import ui.adapter.PhraseAdapter;

import com.pelrebex.offline.transaltor.all.languagetranslator.fragments.HistoryScreen;
import com.pelrebex.offline.transaltor.all.languagetranslator.fragments.HomeScreen;
import com.pelrebex.offline.transaltor.all.languagetranslator.fragments.LanguagesScreen;
import com.pelrebex.offline.transaltor.all.languagetranslator.fragments.PhraseCategoryFragment;
import com.pelrebex.offline.transaltor.all.languagetranslator.locale.LocaleFragment;
import com.pelrebex.offline.translator.all.languagetranslator.R;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ScreenAction extends Lambda implements Function0 {
    /**
     * Must match kind; a target of the wrong type fails with ClassCastException at the cast.
     */
    public final int kind;
    public final Object target;

    public ScreenAction(Object screenType, int i) {
        super(0);
        this.kind = i;
        this.target = screenType;
    }

    /**
     * Valid only for kind 1; invoke calls it only for that kind, and any other kind throws.
     */
    public final Integer resolveOffset() {
        int defaultValue = this.kind;
        Object param = this.target;
        switch (defaultValue) {
            case 1 -> {
                // getDimensionPixelSize converts the dimension to whole pixels for the current
                // display density.
                return ((HomeScreen) param).getResources().getDimensionPixelSize(R.dimen.exit_offset);
            }
            default -> throw new IllegalStateException("kind " + defaultValue);
        }
    }

    /**
     * Kinds without a case here, including the ones invoke sends through its default branch, do
     * nothing.
     */
    public final void run() {
        int defaultValue = this.kind;
        Object param = this.target;
        switch (defaultValue) {
            case 0 -> {
                HistoryScreen historyScreen = (HistoryScreen) param;
                TranslatorViewModel viewModel = historyScreen.getConversationViewModel();
                // viewModelScope ties the job to the view model, so it is cancelled when the view
                // model is cleared. The IO dispatcher keeps the load off the main thread, and run
                // returns without waiting for it.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new LoadHistoryJob(viewModel, null));
            }
            case 2 -> {
                LanguagesScreen languageScreen = (LanguagesScreen) param;
                int defaultValue2 = LanguagesScreen.DEFAULT_VALUE;
                languageScreen.showInterstitial();
            }
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int defaultValue = this.kind;
        Object param = this.target;
        switch (defaultValue) {
            case 3 -> {
                PhraseCategoryFragment fragment = (PhraseCategoryFragment) param;
                return new PhraseAdapter(fragment);
            }
            case 4 -> {
                LocaleFragment fragment = (LocaleFragment) param;
                Context context = fragment.getContext();
                if (context == null) {
                    // Thrown when the fragment is not attached, because the preferences cannot be
                    // read without a context.
                    throw new IllegalStateException("Context is not available yet");
                }
                // Opens the private preferences file named after LocaleHelper's class, where the
                // selected language and country are kept under separate keys.
                SharedPreferences prefs = context.getSharedPreferences(LocaleHelper.class.getName(), Context.MODE_PRIVATE);
                Intrinsics.checkNotNullExpressionValue(prefs, "context.getSharedPrefere…me, Context.MODE_PRIVATE)");
                Locale defaultLocale = Locale.getDefault();
                // A missing key falls back to the device default, and the null checks cover
                // getString returning null. Example: with only "fr" saved on a device that
                // defaults to en_US, the result is Locale fr_US.
                String language = prefs.getString("Locale.Helper.Selected.Language", defaultLocale.getLanguage());
                if (language == null) {
                    language = defaultLocale.getLanguage();
                }
                String country = prefs.getString("Locale.Helper.Selected.Country", defaultLocale.getCountry());
                if (country == null) {
                    country = defaultLocale.getCountry();
                }
                Locale locale = new Locale(language, country);
                return new LocaleAdapter(fragment, locale);
            }
            case 0 -> {
                this.run();
                return unit;
            }
            case 2 -> {
                this.run();
                return unit;
            }
            case 1 -> {
                return resolveOffset();
            }
            // Other kinds reach run, which has no case for them, and return Unit.
            default -> {
                this.run();
                return unit;
            }
        }
    }
}
