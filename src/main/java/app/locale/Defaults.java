package app.locale;

import app.kotlin.LazyProperty;

public abstract class Defaults {
    public static final LazyProperty defaultValue;

    static {
        ValueFactory factory = ValueFactory.rtlLanguages;
        // Holds the kind 0 factory, which yields the language code set.
        final LazyProperty lazyProperty = new LazyProperty(factory);
        defaultValue = lazyProperty;
    }
}
