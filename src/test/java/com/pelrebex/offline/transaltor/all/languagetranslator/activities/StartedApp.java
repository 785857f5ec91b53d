/*
 * The harness every test in this document uses, through static helpers and a small instance that
 * wraps the launched activity. The usual order is to seed preferences with returningUser, set the
 * network with online or network, then call start or onHome. Time is advanced with run, settle or
 * waitFor, and stop is called in @After. Instances hold the ActivityController and its
 * MainActivity and ask the NavHostFragment for the current destination and screen. Main-looper
 * time moves only through these helpers, and each 100 ms step also sleeps briefly so background
 * threads can progress.
 */
package com.pelrebex.offline.transaltor.all.languagetranslator.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.preference.PreferenceManager;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.pelrebex.offline.translator.all.languagetranslator.R;

import java.time.Duration;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/**
 * The tests' harness: the device's network and the user's stored progress, MainActivity started as
 * the launcher does, time passing on the main looper, taps on the screen on show. Each test's
 * Application starts Koin; stop() ends it after the test.
 */
public final class StartedApp {
    /**
     * Captured when the class loads, before any test changes the default locale, so stop() can
     * restore it.
     */
    private static final Locale START_LOCALE = Locale.getDefault();
    public final ActivityController<MainActivity> controller;
    public final MainActivity activity;

    private StartedApp(ActivityController<MainActivity> controller) {
        this.controller = controller;
        this.activity = controller.get();
    }

    public static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    /** A returning user who has tapped "get started" and agreed to the consent form. */
    public static void returningUser(long onboardedAgoMs, long paywallAgoMs) {
        // Each timestamp is stored as now minus the given age, so 0 means just seen; an age of 86
        // 400 000 stores a time one day before now.
        long now = System.currentTimeMillis();
        prefs().edit().putBoolean("key_get_started", true).putBoolean("google_consent_message", true)
                .putLong("show_onboard_screen_after_7_days", now - onboardedAgoMs)
                .putLong("show_premium_after_24_hours", now - paywallAgoMs).commit();
    }

    /** The device's network: Wi-Fi, mobile data (NetworkCapabilities.TRANSPORT_*), or none (-1). */
    public static NetworkCapabilities network(int transport) {
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // The previous capabilities are returned so a caller can put them back with setNetwork.
        NetworkCapabilities before = cm.getNetworkCapabilities(cm.getActiveNetwork());
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        // A negative transport leaves the capabilities with no transport at all, which is how the
        // no-network state is set up.
        if (transport >= 0) {
            shadowOf(capabilities).addTransportType(transport);
        }
        setNetwork(capabilities);
        return before;
    }

    public static void setNetwork(NetworkCapabilities capabilities) {
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), capabilities);
    }

    public static void online(boolean on) {
        network(on ? NetworkCapabilities.TRANSPORT_WIFI : -1);
    }

    public static StartedApp start() {
        // setup() takes the activity through create, start, resume and visible, as a launcher
        // start does; run(100) then runs its first posted work.
        StartedApp app = new StartedApp(Robolectric.buildActivity(MainActivity.class).setup());
        run(100);
        return app;
    }

    /** A returning user with nothing due (onboarding and paywall seen now): the splash leads home. */
    public static StartedApp onHome(boolean online) {
        returningUser(0L, 0L);
        online(online);
        StartedApp app = start();
        // waitFor fails after 15 s of wall-clock time if the splash never reaches the home
        // destination.
        waitFor("home", () -> app.destination() == R.id.homeScreen);
        return app;
    }

    public static StartedApp onHome() {
        return onHome(false);
    }

    private static NavHostFragment host(MainActivity activity) {
        return (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
    }

    public NavController nav() {
        return host(activity).getNavController();
    }

    public int destination() {
        // 0 is returned when the controller has no current destination yet.
        return nav().getCurrentDestination() == null ? 0 : nav().getCurrentDestination().getId();
    }

    /** The id name of the activity's destination in the navigation graph, e.g. "splashFragment". */
    public static String destinationName(MainActivity activity) {
        NavController nav = host(activity).getNavController();
        return nav.getCurrentDestination() == null ? "none" : activity.getResources().getResourceEntryName(nav.getCurrentDestination().getId());
    }

    /** The screen on show. */
    @SuppressWarnings("unchecked")
    public <T extends Fragment> T screen() {
        // The unchecked cast lets callers assign the fragment type they expect; a wrong type fails
        // with ClassCastException at the assignment.
        return (T) host(activity).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Taps a view of the screen on show and lets the tap's work run. */
    public void tap(int viewId) {
        activity.findViewById(viewId).performClick();
        settle();
    }

    public void back() {
        // popBackStack goes straight to the NavController, so back callbacks registered with the
        // activity's dispatcher are not run.
        nav().popBackStack();
        settle();
    }

    public void expectDestination(String what, int destinationId) {
        // Entry names rather than raw ids are compared so a failure shows readable destination
        // names.
        assertEquals(what, activity.getResources().getResourceEntryName(destinationId), destinationName(activity));
    }

    /** Runs what is due on the main looper, lets background work (Room, IO coroutines) finish. */
    public static void settle() {
        run(2_000);
    }

    /** Lets ms of main-looper time pass, giving background (IO) work a moment at each step. */
    public static void run(long ms) {
        // The loop includes t == ms, so run(500) takes six 100 ms steps, 600 ms in all; idle()
        // then runs whatever those steps left ready.
        for (long t = 0; t <= ms; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            sleep();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15_000L;
        // Unlike run, this returns as soon as the condition holds, and its 15 s limit is
        // wall-clock time, not looper time.
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            sleep();
        }
    }

    /** Ends the Koin that the test's Application started, and the locale a test chose. */
    public static void stop() {
        // Each test's new Application starts Koin again, and Koin refuses a second start while one
        // is running, so the previous one must end here.
        DefaultContextExtKt.stopKoin();
        Locale.setDefault(START_LOCALE);
    }

    private static void sleep() {
        try {
            Thread.sleep(5L);
        } catch (InterruptedException e) {
            // An interrupt becomes an AssertionError so the test fails rather than go on with the
            // interrupt lost.
            throw new AssertionError(e);
        }
    }
}
