/*
 * Callback for a consent answer on the offline-language screen. A true argument stores
 * never_show_again as true in the view model's shared preferences. The language at languageIndex
 * is downloaded whatever the answer.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.pelrebex.offline.transaltor.all.languagetranslator.fragments.OfflineLanguageScreen;

public final class OfflineLanguageConsentCallback extends Lambda implements Function1 {
    public final OfflineLanguageScreen screen;
    public final int languageIndex;

    public OfflineLanguageConsentCallback(OfflineLanguageScreen offlineLanguageScreen, int languageIndex) {
        super(1);
        this.screen = offlineLanguageScreen;
        this.languageIndex = languageIndex;
    }

    @Override
    public final Object invoke(Object obj) {
        int initialState = OfflineLanguageScreen.INITIAL_STATE;
        OfflineLanguageScreen offlineLanguageScreen = this.screen;
        // The argument is unboxed directly, so null throws NullPointerException before any
        // download.
        if (((Boolean) obj).booleanValue()) {
            offlineLanguageScreen.getLanguageViewModel().sharedPreference().putBoolean("never_show_again", true);
        }
        offlineLanguageScreen.downloadLanguage(this.languageIndex);
        return Unit.INSTANCE;
    }
}
