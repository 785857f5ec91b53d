/*
 * Both tests run the whole app against PlayStoreStandIn, which is reset before and after each test
 * so that a purchase recorded by one cannot make the next start premium. The paywall test waits
 * for the destination and then for the prices, because views are read by id and stay empty until
 * the screen's view exists. The premium test records its purchase before the app starts, so the
 * start-up restore finds it.
 */
package com.pelrebex.offline.transaltor.all.languagetranslator.subscription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.android.billingclient.api.PlayStoreStandIn;
import com.pelrebex.offline.transaltor.all.languagetranslator.activities.MainActivity;
import com.pelrebex.offline.transaltor.all.languagetranslator.activities.StartedApp;
import com.pelrebex.offline.translator.all.languagetranslator.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The paywall in the running app: it opens from home's premium icon and shows the three plans
 * with the store's prices, a purchase attempt ends unpaid ("cancelled"), close goes back home and
 * records the paywall time; a premium user (a purchase recorded at the store stand-in, restored at
 * start) is not shown the paywall.
 */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionScreenTest {
    @Before
    public void setUp() {
        PlayStoreStandIn.reset();
    }

    @After
    public void tearDown() {
        PlayStoreStandIn.reset();
        StartedApp.stop();
    }

    private static SubscriptionScreen paywall(StartedApp app) {
        Fragment shown = app.screen();
        // The message names the fragment actually shown, which tells which screen appeared instead
        // of the paywall.
        assertTrue("paywall shown, not " + shown, shown instanceof SubscriptionScreen);
        return (SubscriptionScreen) shown;
    }

    private static String text(MainActivity activity, int id) {
        // Empty while the screen's view is not created yet (the destination changes first).
        TextView view = activity.findViewById(id);
        return view == null ? "" : view.getText().toString();
    }

    @Test
    public void paywallOpensFromHomeShowsThePlansAndAPurchaseAttemptEndsUnpaid() {
        StartedApp app = StartedApp.onHome(true);
        MainActivity activity = app.activity;
        app.tap(R.id.homePremiumIcon);
        // Two waits: the destination first, then the annual price, since the prices arrive after
        // the screen opens.
        app.waitFor("the paywall", () -> app.destination() == R.id.subscriptionScreen);
        app.waitFor("the prices", () -> text(activity, R.id.annualPriceTextView).equals("$19.99"));
        assertEquals("$29.99", text(activity, R.id.lifetimePriceTextView));
        assertEquals("$3.99", text(activity, R.id.monthlyPriceTextView));
        // Once the prices are in, the monthly loading indicator must be gone.
        assertEquals(View.GONE, activity.findViewById(R.id.monthlyLoading).getVisibility());

        // Pick the monthly plan: it is marked and its price is the selected one.
        activity.findViewById(R.id.monthlyPlanBg).performClick();
        SubscriptionScreen screen = paywall(app);
        // The click must store the monthly product id as the selected product.
        assertEquals("offline_translate_monthly_sub", screen.selectedProductId);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.monthlyTick).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.annualTick).getVisibility());
        assertEquals("$3.99", text(activity, R.id.selectedPlanPriceTextView));

        // Continue: the store's purchase screen is left without paying.
        activity.findViewById(R.id.continueBtnId).performClick();
        app.waitFor("the store's answer", () -> "cancelled".equals(ShadowToast.getTextOfLatestToast()));
        // Premium must stay off in both places: the view model and the key_premium preference.
        assertFalse(screen.getSubscriptionViewModel().isPremium());
        assertFalse(StartedApp.prefs().getBoolean("key_premium", false));

        // Close: back to home, paywall time recorded.
        long before = System.currentTimeMillis();
        activity.findViewById(R.id.closeImageView).performClick();
        app.waitFor("home again", () -> app.destination() == R.id.homeScreen);
        assertTrue(StartedApp.prefs().getLong("show_premium_after_24_hours", 0L) >= before);
    }

    @Test
    public void aPremiumUserIsNotShownThePaywall() {
        // Recorded before the app starts, so the restore at start-up finds a lifetime in-app
        // purchase.
        PlayStoreStandIn.recordPurchase("offline_translate_lifetime_inapp", "inapp");
        StartedApp app = StartedApp.onHome(true);
        // The preference flips only once the restore has run, so the test waits for it before
        // tapping.
        app.waitFor("premium after the restore", () -> StartedApp.prefs().getBoolean("key_premium", false));

        app.tap(R.id.homePremiumIcon);
        // Instead of opening the paywall, the icon shows the already-premium toast and home stays
        // shown.
        assertEquals(app.activity.getString(R.string.you_re_already_a_premium_subscriber_thank_you), ShadowToast.getTextOfLatestToast());
        app.expectDestination("premium stays home", R.id.homeScreen);
    }
}
