/*
 * Starts MainActivity through StartedApp and checks where the splash hands over. A first run stays
 * on the splash until get started is pressed, then opens the language choice. A returning user is
 * routed by the two times given to returningUser, and the paywall case leaves premiumPending set.
 */
package com.pelrebex.offline.transaltor.all.languagetranslator.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import app.translate.viewmodel.SettingsViewModel;

import com.pelrebex.offline.translator.all.languagetranslator.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start, through the splash (consent and ad stand-ins), to the screen the routing picks. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    /**
     * One day in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000.
     */
    private static final long DAY = 24 * 60 * 60 * 1000L;

    @After
    public void tearDown() {
        StartedApp.stop();
    }

    @Test
    public void firstRunWaitsForGetStartedThenOpensTheLanguageChoice() {
        MainActivity activity = StartedApp.start().activity;
        View getStarted = activity.findViewById(R.id.getStartedButton);
        assertEquals("splashFragment", StartedApp.destinationName(activity));
        assertEquals(View.VISIBLE, getStarted.getVisibility());
        assertTrue(StartedApp.prefs().getBoolean("google_consent_message", false));
        // On the first run, back on the splash does not close the app.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());

        getStarted.performClick();
        // Long enough for the splash, its consent step and the ad step to hand over.
        StartedApp.run(14_000);
        assertEquals("localeFragment", StartedApp.destinationName(activity));
        assertTrue(activity.getRatingViewModel().onboardingPending);
    }

    @Test
    public void returningUserIsRoutedByTheStoredTimes() {
        StartedApp.returningUser(8 * DAY, DAY / 2);
        StartedApp.online(true);
        MainActivity activity = StartedApp.start().activity;
        StartedApp.run(14_000);
        assertEquals("localeFragment", StartedApp.destinationName(activity));
    }

    @Test
    public void paywallEveryDayForOnlineUsersWhoAreNotPremium() {
        // 25 × 60 × 60 × 1000 = 90,000,000 ms, one hour more than DAY.
        StartedApp.returningUser(DAY, 25 * 60 * 60 * 1000L);
        MainActivity activity = StartedApp.start().activity;
        StartedApp.run(14_000);
        assertEquals("subscriptionScreen", StartedApp.destinationName(activity));
        SettingsViewModel settings = activity.getRatingViewModel();
        assertTrue(settings.premiumPending);
        assertFalse(settings.onboardingPending);
    }
}
