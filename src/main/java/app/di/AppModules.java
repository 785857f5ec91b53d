package app.di;

import modules.KoinModule;

import app.ads.IndexedLambda;

public abstract class AppModules {
    public static final KoinModule defaultConfig;

    static {
        // The module is filled once by IndexedLambda.KOIN_MODULE when this class initializes.
        IndexedLambda indexedLambda = IndexedLambda.KOIN_MODULE;
        KoinModule koinModule = new KoinModule(false, false);
        indexedLambda.invoke(koinModule);
        defaultConfig = koinModule;
    }
}
