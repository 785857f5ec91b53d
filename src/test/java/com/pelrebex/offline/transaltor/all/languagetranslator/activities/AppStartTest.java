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
import org.robolectric.shadows.ShadowLog;

/** J1: the start, through the splash (consent and ad stand-ins), to the screen the routing picks. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    private static final long DAY = 24 * 60 * 60 * 1000L;

    @After
    public void tearDown() {
        AppRun.stop();
    }

    @Test
    public void firstRunWaitsForGetStartedThenOpensTheLanguageChoice() {
        MainActivity activity = AppRun.start().get();
        View getStarted = activity.findViewById(R.id.getStartedButton);
        assertEquals("splashFragment", AppRun.screen(activity));
        assertEquals(View.VISIBLE, getStarted.getVisibility());
        assertTrue(AppRun.prefs().getBoolean("google_consent_message", false));
        assertTrue(ShadowLog.getLogs().stream().anyMatch(l -> l.msg.contains("Firebase is not initialized!")));
        activity.onBackPressed();
        assertFalse(activity.isFinishing());

        getStarted.performClick();
        AppRun.run(14_000);
        assertEquals("localeFragment", AppRun.screen(activity));
        assertTrue(activity.getRatingViewModel().onboardingPending);
    }

    @Test
    public void returningUserIsRoutedByTheStoredTimes() {
        AppRun.returningUser(8 * DAY, DAY / 2);
        assertEquals("localeFragment", routed(true));
    }

    @Test
    public void paywallEveryDayForOnlineUsersWhoAreNotPremium() {
        AppRun.returningUser(DAY, 25 * 60 * 60 * 1000L);
        MainActivity activity = AppRun.start().get();
        AppRun.run(14_000);
        assertEquals("subscriptionScreen", AppRun.screen(activity));
        SettingsViewModel settings = activity.getRatingViewModel();
        assertTrue(settings.premiumPending);
        assertFalse(settings.onboardingPending);
    }

    @Test
    public void homeWhenNothingIsDue() {
        AppRun.returningUser(DAY, DAY / 2);
        assertEquals("homeScreen", routed(true));
    }

    @Test
    public void offlineThereIsNoPaywall() {
        AppRun.returningUser(DAY, 2 * DAY);
        assertEquals("homeScreen", routed(false));
    }

    private static String routed(boolean online) {
        AppRun.setOnline(online);
        MainActivity activity = AppRun.start().get();
        AppRun.run(14_000);
        return AppRun.screen(activity);
    }
}
