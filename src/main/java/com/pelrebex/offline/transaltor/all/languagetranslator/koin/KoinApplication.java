/*
 * Starts Koin once per process, when Android creates the Application before any activity or
 * service.
 */
package com.pelrebex.offline.transaltor.all.languagetranslator.koin;

import android.app.Application;

import app.dispatch.CallbackDispatcher;

import org.koin.core.context.DefaultContextExtKt;

/**
 * The app's Application (named in the manifest): starts Koin with the Android logger, this
 * Application as the Android context and the app's module (AppModules.defaultConfig), the body
 * being CallbackDispatcher kind 8.
 */
public final class KoinApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // Koin must run before anything resolves dependencies. Kind 8 makes CallbackDispatcher
        // pass this Application into the setup.
        DefaultContextExtKt.startKoin(new CallbackDispatcher(this, 8));
    }
}
