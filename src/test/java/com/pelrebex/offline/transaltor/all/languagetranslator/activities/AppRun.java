package com.pelrebex.offline.transaltor.all.languagetranslator.activities;

import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.preference.PreferenceManager;

import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;

import com.pelrebex.offline.translator.all.languagetranslator.R;

import java.time.Duration;
import java.util.Locale;

import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Starts MainActivity as the launcher does and lets time pass on the main looper (test helper). */
final class AppRun {
    private static final Locale START_LOCALE = Locale.getDefault();
    private static NetworkInfo online;

    private AppRun() {
    }

    static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    /** A returning user who has tapped "get started" and agreed to the consent form. */
    static void returningUser(long onboardedAgoMs, long paywallAgoMs) {
        long now = System.currentTimeMillis();
        prefs().edit().putBoolean("key_get_started", true).putBoolean("google_consent_message", true)
                .putLong("show_onboard_screen_after_7_days", now - onboardedAgoMs)
                .putLong("show_premium_after_24_hours", now - paywallAgoMs).commit();
    }

    static void setOnline(boolean on) {
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        if (online == null) {
            online = cm.getActiveNetworkInfo();
        }
        shadowOf(cm).setActiveNetworkInfo(on ? online : null);
    }

    static ActivityController<MainActivity> start() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        run(100);
        return controller;
    }

    /** Lets ms of main-looper time pass, giving background (IO) work a moment at each step. */
    static void run(long ms) {
        for (long t = 0; t <= ms; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The id name of the current destination of the navigation graph, e.g. "splashFragment". */
    static String screen(MainActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        NavDestination destination = host.getNavController().getCurrentDestination();
        return destination == null ? "none" : activity.getResources().getResourceEntryName(destination.getId());
    }

    /** Koin is started by the Application of each test; the sandbox keeps it, so it is stopped. */
    static void stop() {
        DefaultContextExtKt.stopKoin();
        online = null;
        Locale.setDefault(START_LOCALE);
    }
}
