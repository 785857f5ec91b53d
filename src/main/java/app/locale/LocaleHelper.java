/*
 * Saves and restores the app's chosen locale as language and country strings in private shared
 * preferences named after this class.
 */
package app.locale;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public abstract class LocaleHelper {
    public static void persistLocale(Context context, Locale locale) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Mode 0 is Context.MODE_PRIVATE; both methods must use the same file name to see each
        // other's values.
        SharedPreferences sharedPreferences = context.getSharedPreferences(LocaleHelper.class.getName(), 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere…me, Context.MODE_PRIVATE)");
        // apply writes asynchronously, while Locale.setDefault then changes the process-wide
        // default at once.
        sharedPreferences.edit().putString("Locale.Helper.Selected.Language", locale.getLanguage()).putString("Locale.Helper.Selected.Country", locale.getCountry()).apply();
        Locale.setDefault(locale);
    }

    public static Locale getPersistedLocale(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(LocaleHelper.class.getName(), 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere…me, Context.MODE_PRIVATE)");
        // The current default locale supplies fallbacks for keys never saved.
        Locale locale = Locale.getDefault();
        String string = sharedPreferences.getString("Locale.Helper.Selected.Language", locale.getLanguage());
        if (string == null) {
            string = locale.getLanguage();
        }
        String string2 = sharedPreferences.getString("Locale.Helper.Selected.Country", locale.getCountry());
        if (string2 == null) {
            string2 = locale.getCountry();
        }
        // Example: with nothing saved and a default of en_US, this returns Locale("en", "US").
        return new Locale(string, string2);
    }
}
