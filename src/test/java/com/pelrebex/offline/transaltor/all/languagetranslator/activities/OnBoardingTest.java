/*
 * Drives a Robolectric-started MainActivity into the onboarding destination and checks how its
 * pages and exits behave. The onboarding helper seeds preferences that skip the get-started and
 * consent steps, sets the network, runs the splash, taps done and asserts the destination. Each
 * test then acts on the activity the helper returns. tearDown ends Koin and restores the locale
 * through StartedApp.stop after every test.
 */
package com.pelrebex.offline.transaltor.all.languagetranslator.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.pelrebex.offline.translator.all.languagetranslator.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Onboarding after the language choice: four pages that next turns (done on the last leaves); skip goes on to the next screen. */
@RunWith(RobolectricTestRunner.class)
public class OnBoardingTest {
    @After
    public void tearDown() {
        StartedApp.stop();
    }

    private static MainActivity onboarding(boolean online) {
        // commit writes synchronously, so both flags are in place before start() launches the
        // activity that reads them.
        StartedApp.prefs().edit().putBoolean("key_get_started", true).putBoolean("google_consent_message", true).commit();
        StartedApp.online(online);
        MainActivity activity = StartedApp.start().activity;
        // 14 000 ms of main-looper time carries the splash through to the screen that holds
        // doneTxtView; tapping earlier would find a different screen.
        StartedApp.run(14_000);
        activity.findViewById(R.id.doneTxtView).performClick();
        StartedApp.run(500);
        assertEquals("onBoardingFragment", StartedApp.destinationName(activity));
        return activity;
    }

    private static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void nextTurnsTheFourPagesThenDoneLeadsHomeAndStoresTheTime() {
        MainActivity activity = onboarding(false);
        String[] titles = {"Translate Anywhere", "Real-Time Conversation", "Text to Speech", "Auto Detect Language"};
        for (int page = 0; page < 4; page++) {
            assertEquals(titles[page], text(activity, R.id.titleText));
            // Only index 3, the fourth page, labels the button Done; pages 0 to 2 say Next, and
            // tapping Done is the fourth click of the loop.
            assertEquals(page == 3 ? "Done" : "Next", text(activity, R.id.nextButton));
            assertEquals("onBoardingFragment", StartedApp.destinationName(activity));
            activity.findViewById(R.id.nextButton).performClick();
            StartedApp.run(500);
        }
        assertEquals("homeScreen", StartedApp.destinationName(activity));
        // A positive stored time shows that finishing onboarding recorded when it was seen; the
        // default 0 would mean nothing was written.
        assertTrue(StartedApp.prefs().getLong("show_onboard_screen_after_7_days", 0L) > 0L);
    }

    @Test
    public void skipOnlineLeadsToThePaywallAndBackClosesTheApp() {
        MainActivity activity = onboarding(true);
        // Back on the onboarding screen finishes the activity, so the second onboarding call
        // starts a fresh activity for the skip path.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());

        activity = onboarding(true);
        activity.findViewById(R.id.skipButton).performClick();
        StartedApp.run(500);
        assertEquals("subscriptionScreen", StartedApp.destinationName(activity));
    }
}
