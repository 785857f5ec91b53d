/*
 * Lazily builds the right-to-left language code set on first access.
 */
package app.locale;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class Defaults {
    public static final Lazy rtlLanguageCodes;

    static {
        rtlLanguageCodes = LazyKt.lazy(ValueFactory.rtlLanguages);
    }
}
