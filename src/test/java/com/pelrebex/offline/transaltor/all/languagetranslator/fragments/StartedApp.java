package com.pelrebex.offline.transaltor.all.languagetranslator.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.preference.PreferenceManager;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.pelrebex.offline.transaltor.all.languagetranslator.activities.MainActivity;
import com.pelrebex.offline.translator.all.languagetranslator.R;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/**
 * The app started as a returning user (onboarding and paywall already seen), so the splash leads to
 * home: without a network, or on Wi-Fi (then through the consent and ad stand-ins).
 */
final class StartedApp {
    final MainActivity activity;

    private StartedApp(MainActivity activity) {
        this.activity = activity;
    }

    static StartedApp onHome() {
        return onHome(false);
    }

    static StartedApp onHome(boolean online) {
        Context context = RuntimeEnvironment.getApplication();
        long now = System.currentTimeMillis();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        prefs.edit().putBoolean("key_get_started", true)
                .putLong("show_onboard_screen_after_7_days", now)
                .putLong("show_premium_after_24_hours", now).commit();
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        if (online) {
            shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        }
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), capabilities);
        StartedApp app = new StartedApp(Robolectric.buildActivity(MainActivity.class).setup().get());
        app.waitFor("home", () -> app.destination() == R.id.homeScreen);
        return app;
    }

    NavController nav() {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getNavController();
    }

    int destination() {
        return nav().getCurrentDestination() == null ? 0 : nav().getCurrentDestination().getId();
    }

    /** The screen on show. */
    @SuppressWarnings("unchecked")
    <T extends Fragment> T screen() {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return (T) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Taps a view of the screen on show and lets the tap's work run. */
    void tap(int viewId) {
        activity.findViewById(viewId).performClick();
        settle();
    }

    void back() {
        nav().popBackStack();
        settle();
    }

    void expectDestination(String what, int destinationId) {
        assertEquals(what, activity.getResources().getResourceEntryName(destinationId),
                activity.getResources().getResourceEntryName(destination()));
    }

    /** Runs what is due on the main looper, lets background work (Room, IO coroutines) finish. */
    void settle() {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            sleep();
        }
    }

    void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15_000L;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            sleep();
        }
    }

    private static void sleep() {
        try {
            Thread.sleep(5L);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
