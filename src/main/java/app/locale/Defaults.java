package app.locale;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class Defaults {
    public static final Lazy defaultValue;

    static {
        ValueFactory factory = ValueFactory.rtlLanguages;
        // Holds the kind 0 factory, which yields the language code set.
        final Lazy lazyProperty = LazyKt.lazy(factory);
        defaultValue = lazyProperty;
    }
}
