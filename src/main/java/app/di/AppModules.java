/*
 * Builds one Koin module once, at class load, by passing a fresh Module to
 * IndexedLambda.KOIN_MODULE before publishing it.
 */
package app.di;

import org.koin.core.module.Module;

import app.ads.IndexedLambda;

public abstract class AppModules {
    public static final Module defaultConfig;

    static {
        IndexedLambda indexedLambda = IndexedLambda.KOIN_MODULE;
        Module koinModule = new Module(false, false);
        indexedLambda.invoke(koinModule);
        defaultConfig = koinModule;
    }
}
