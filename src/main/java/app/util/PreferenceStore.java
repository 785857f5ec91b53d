/*
 * Thin wrapper over the app's default SharedPreferences. Reads fall back to false, an empty string
 * or 0 when a key is absent. Every write goes through edit().apply(), which updates the in-memory
 * values at once and writes to disk in the background.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import kotlin.jvm.internal.Intrinsics;

public final class PreferenceStore {
    public final SharedPreferences preferences;

    public PreferenceStore(Context context) {
        Intrinsics.checkNotNullParameter(context, "appContext");
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        Intrinsics.checkNotNullExpressionValue(defaultSharedPreferences, "getDefaultSharedPreferences(appContext)");
        this.preferences = defaultSharedPreferences;
    }

    public final boolean getBoolean(String str) {
        return this.preferences.getBoolean(str, false);
    }

    public final String getString(String str) {
        // A missing key and a stored empty string read the same.
        return this.preferences.getString(str, "");
    }

    public final void putString(String str, String str2) {
        // getClass throws NullPointerException for a null value, so a null fails here instead of
        // reaching the editor.
        str2.getClass();
        this.preferences.edit().putString(str, str2).apply();
    }

    public final void putLong(String str, long j) {
        this.preferences.edit().putLong(str, j).apply();
    }

    public final void putBoolean(String str, boolean z) {
        this.preferences.edit().putBoolean(str, z).apply();
    }

    /** When the paywall was last closed (0 before the first time). */
    public final long getShowPremiumAfter24Hours() {
        return this.preferences.getLong("show_premium_after_24_hours", 0L);
    }
}
