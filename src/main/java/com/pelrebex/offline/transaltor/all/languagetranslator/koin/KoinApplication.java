package com.pelrebex.offline.transaltor.all.languagetranslator.koin;

import android.app.Application;

import app.dispatch.CallbackDispatcher;

import org.koin.core.context.DefaultContextExtKt;
import org.koin.core.context.GlobalContext;

/**
 * The app's Application (named in the manifest): starts Koin with the Android logger, this
 * Application as the Android context and the app's module (AppModules.defaultConfig), the body
 * being CallbackDispatcher kind 8. Koin is global to the process, so when an Application is
 * created again in the same process (tests create one per test) the running Koin is stopped and
 * started anew for the new Application.
 */
public final class KoinApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        if (GlobalContext.INSTANCE.getOrNull() != null) {
            DefaultContextExtKt.stopKoin();
        }
        DefaultContextExtKt.startKoin(new CallbackDispatcher(this, 8));
    }
}
