/*
 * Brings a returning user to home, then presses back. The first press while online opens the
 * rating dialog and stores when it opened. After the dialog is dismissed or a rating is given,
 * back follows the double-press rule: one press shows a toast, and only a quick second press
 * finishes the activity. The second test rates with a touch and checks the feedback mail. It then
 * clears the stored open time and goes offline, to show that no dialog appears.
 */
package com.pelrebex.offline.transaltor.all.languagetranslator.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.pelrebex.offline.transaltor.all.languagetranslator.utils.DragRatingView;
import com.pelrebex.offline.translator.all.languagetranslator.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Back on home: the rating dialog at most every seven days while online, else a double back. */
@RunWith(RobolectricTestRunner.class)
public class ExitTest {
    private static final long DAY = 24 * 60 * 60 * 1000L;

    @After
    public void tearDown() {
        StartedApp.stop();
    }

    /**
     * Stored times that route to homeScreen, asserted below.
     */
    private static MainActivity home() {
        StartedApp.returningUser(DAY, DAY / 2);
        MainActivity activity = StartedApp.start().activity;
        StartedApp.run(14_000);
        assertEquals("homeScreen", StartedApp.destinationName(activity));
        return activity;
    }

    private static void assertDoubleBackExits(MainActivity activity) {
        activity.onBackPressed();
        assertEquals("Please click BACK again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // After 2.1 s the toast's press no longer counts, so the next press only starts a new
        // window and a third, quick press is needed to finish.
        StartedApp.run(2_100);
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void ratingDialogFirstThenDoubleBackWithinSevenDays() {
        MainActivity activity = home();
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The stored open time is what keeps the dialog away for the next seven days.
        assertTrue(activity.getRatingViewModel().getBackOpenTimeMillis() > 0L);
        dialog.findViewById(R.id.notNowTextID).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        assertDoubleBackExits(activity);
    }

    @Test
    public void aChosenRatingSendsFeedbackKeepsTheAppOpenAndOfflineThereIsNoDialog() {
        MainActivity activity = home();
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Lets the dialog lay out, so the star view has a width to aim the touch at.
        StartedApp.run(200);
        DragRatingView stars = dialog.findViewById(R.id.rateusID);
        // Half the width, which gives the three-star rating asserted below.
        float x = stars.getWidth() * 0.5f;
        stars.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, x, 5, 0));
        stars.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, 5, 0));
        StartedApp.run(500);
        // Three stars: the feedback mail, then the dialog closes and the app stays open.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).endsWith("User rating: 3"));
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        // With the open time reset the dialog would be due again, so going offline is what keeps
        // it from showing.
        activity.getRatingViewModel().setBackOpenTime(0L);
        StartedApp.online(false);
        assertDoubleBackExits(activity);
        // The latest dialog is still the closed rating dialog; no new one was shown.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
