package com.pelrebex.offline.transaltor.all.languagetranslator.subscription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;

import com.android.billingclient.api.PlayStoreStandIn;
import com.pelrebex.offline.transaltor.all.languagetranslator.activities.MainActivity;
import com.pelrebex.offline.translator.all.languagetranslator.R;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * The paywall (J4) in the running app: it opens from home's premium icon and from the splash
 * route, shows the three plans with the store's prices, a purchase attempt ends unpaid ("cancelled"),
 * close goes back (home) or on to home (splash) and records the paywall time; with a purchase
 * recorded at the store stand-in, the restore at start makes the user premium and home no longer
 * opens the paywall.
 */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionScreenTest {
    private ActivityController<MainActivity> controller;

    @Before
    public void setUp() {
        PlayStoreStandIn.reset();
    }

    @After
    public void tearDown() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        PlayStoreStandIn.reset();
    }

    private SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    /** A returning user: started before, onboarding seen today, consent asked. */
    private void returningUser() {
        prefs().edit()
                .putBoolean("key_get_started", true)
                .putLong("show_onboard_screen_after_7_days", System.currentTimeMillis())
                .putBoolean("google_consent_message", true)
                .commit();
    }

    private MainActivity start() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        return controller.get();
    }

    private static NavController nav(MainActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        assertNotNull(host);
        return host.getNavController();
    }

    private static int destination(MainActivity activity) {
        NavDestination current = nav(activity).getCurrentDestination();
        return current == null ? 0 : current.getId();
    }

    /** Runs the main looper (its clock too) and lets background work go on until the condition holds. */
    private static void waitFor(String what, BooleanSupplier condition) {
        for (int i = 0; i < 600; i++) {
            if (condition.getAsBoolean()) {
                return;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(5L);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("timed out waiting for " + what);
    }

    private static SubscriptionScreen paywall(MainActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        Fragment shown = host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue("paywall shown, not " + shown, shown instanceof SubscriptionScreen);
        return (SubscriptionScreen) shown;
    }

    private static String text(MainActivity activity, int id) {
        // Empty while the screen's view is not created yet (the destination changes first).
        TextView view = activity.findViewById(id);
        return view == null ? "" : view.getText().toString();
    }

    private static void goHome(MainActivity activity) {
        waitFor("the start screen", () -> destination(activity) != 0);
        nav(activity).navigate(R.id.homeScreen);
        waitFor("home", () -> destination(activity) == R.id.homeScreen && activity.findViewById(R.id.homePremiumIcon) != null);
    }

    @Test
    public void paywallOpensFromHomeShowsThePlansAndAPurchaseAttemptEndsUnpaid() {
        returningUser();
        MainActivity activity = start();
        goHome(activity);

        activity.findViewById(R.id.homePremiumIcon).performClick();
        waitFor("the paywall", () -> destination(activity) == R.id.subscriptionScreen);
        waitFor("the prices", () -> text(activity, R.id.annualPriceTextView).equals("$19.99"));
        assertEquals("$29.99", text(activity, R.id.lifetimePriceTextView));
        assertEquals("$3.99", text(activity, R.id.monthlyPriceTextView));
        assertEquals(View.GONE, activity.findViewById(R.id.monthlyLoading).getVisibility());

        // Pick the monthly plan: it is marked and its price is the selected one.
        activity.findViewById(R.id.monthlyPlanBg).performClick();
        SubscriptionScreen screen = paywall(activity);
        assertEquals("offline_translate_monthly_sub", screen.selectedProductId);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.monthlyTick).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.annualTick).getVisibility());
        assertEquals("$3.99", text(activity, R.id.selectedPlanPriceTextView));

        // Continue: the store's purchase screen is left without paying.
        activity.findViewById(R.id.continueBtnId).performClick();
        waitFor("the store's answer", () -> "cancelled".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(screen.getSubscriptionViewModel().isPremium());

        // The lifetime plan goes through the view model's flow, with the same outcome.
        ShadowToast.reset();
        activity.findViewById(R.id.lifetimePlanBg).performClick();
        activity.findViewById(R.id.continueBtnId).performClick();
        waitFor("the store's answer", () -> "cancelled".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(screen.getSubscriptionViewModel().isPremium());
        assertFalse(prefs().getBoolean("key_premium", false));

        // Close: back to home, paywall time recorded.
        long before = System.currentTimeMillis();
        activity.findViewById(R.id.closeImageView).performClick();
        waitFor("home again", () -> destination(activity) == R.id.homeScreen);
        assertTrue(prefs().getLong("show_premium_after_24_hours", 0L) >= before);
    }

    @Test
    public void paywallOpensFromTheSplashRouteAndClosesToHome() {
        returningUser();
        MainActivity activity = start();
        // No paywall shown yet (show_premium_after_24_hours unset) and the user is not premium:
        // the splash sends the user to the paywall.
        waitFor("the paywall from the splash", () -> destination(activity) == R.id.subscriptionScreen);
        waitFor("the prices", () -> text(activity, R.id.lifetimePriceTextView).equals("$29.99"));

        long before = System.currentTimeMillis();
        activity.findViewById(R.id.closeImageView).performClick();
        waitFor("home after the paywall", () -> destination(activity) == R.id.homeScreen);
        assertTrue(prefs().getLong("show_premium_after_24_hours", 0L) >= before);
    }

    @Test
    public void theSplashSkipsThePaywallWithin24Hours() {
        returningUser();
        prefs().edit().putLong("show_premium_after_24_hours", System.currentTimeMillis()).commit();
        MainActivity activity = start();
        waitFor("home from the splash", () -> destination(activity) == R.id.homeScreen);
    }

    @Test
    public void aRecordedPurchaseIsRestoredAtStartAndHomeNoLongerOpensThePaywall() {
        returningUser();
        PlayStoreStandIn.recordPurchase("offline_translate_lifetime_inapp", "inapp");
        MainActivity activity = start();
        waitFor("premium after the restore", () -> prefs().getBoolean("key_premium", false));
        goHome(activity);

        activity.findViewById(R.id.homePremiumIcon).performClick();
        waitFor("the thank-you toast", () -> ShadowToast.getLatestToast() != null);
        assertEquals(R.id.homeScreen, destination(activity));
    }
}
