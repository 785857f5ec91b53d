/*
 * Reaches the language list through StartedApp, picks a row and confirms with the done button. It
 * then checks the recreated activity's locale, layout direction and translated texts. One test
 * starts as a first-run user, then restarts as a returning user to show the choice is kept. The
 * other reaches the list from settings. Both rely on the list showing ten languages in a fixed
 * order, with French at row 3 and Arabic at row 5.
 */
package com.pelrebex.offline.transaltor.all.languagetranslator.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelrebex.offline.translator.all.languagetranslator.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The first run's language choice, applied to the recreated activity and kept across starts. */
@RunWith(RobolectricTestRunner.class)
public class AppLanguageTest {
    @After
    public void tearDown() {
        StartedApp.stop();
    }

    /** Offline, after "get started" on the first run: the splash hands over to the language list. */
    private static ActivityController<MainActivity> languageScreen() {
        // With key_get_started already true and the device offline, the splash goes on to the
        // language list without a click.
        StartedApp.prefs().edit().putBoolean("key_get_started", true).commit();
        StartedApp.online(false);
        ActivityController<MainActivity> controller = StartedApp.start().controller;
        StartedApp.run(4_000);
        assertEquals("localeFragment", StartedApp.destinationName(controller.get()));
        return controller;
    }

    /**
     * Returns controller.get() after confirming, because the chosen language recreates the
     * activity and the earlier instance is no longer current.
     */
    private static MainActivity choose(ActivityController<MainActivity> controller, int row, String name) {
        RecyclerView list = controller.get().findViewById(R.id.languageRV);
        assertEquals(10, list.getAdapter().getItemCount());
        View item = list.findViewHolderForAdapterPosition(row).itemView;
        assertEquals(name, ((TextView) item.findViewById(R.id.languageNameText)).getText().toString());
        assertNotNull(((ImageView) item.findViewById(R.id.languageIcon)).getDrawable());
        // Clicking a row only selects it; the done button applies the choice.
        item.performClick();
        controller.get().findViewById(R.id.doneTxtView).performClick();
        StartedApp.run(1_000);
        return controller.get();
    }

    private static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void frenchIsAppliedToTheRecreatedActivityKeptAcrossRestartsAndOnboardingFollows() {
        ActivityController<MainActivity> controller = languageScreen();
        MainActivity recreated = choose(controller, 3, "French");
        assertEquals("fr", recreated.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals("onBoardingFragment", StartedApp.destinationName(recreated));
        // The onboarding that follows is already shown in French.
        assertEquals("Passer", text(recreated, R.id.skipButton));

        controller.pause().stop().destroy();
        // Restarts as a returning user, so the stored choice, not a new selection, decides the
        // locale.
        StartedApp.returningUser(0, 0);
        MainActivity restarted = StartedApp.start().activity;
        StartedApp.run(4_000);
        assertEquals("fr", restarted.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals("homeScreen", StartedApp.destinationName(restarted));
        assertEquals("Traduction de texte", text(restarted, R.id.homeTranslateTile));
    }

    @Test
    public void arabicChosenInSettingsLaysTheAppOutRightToLeft() {
        StartedApp.returningUser(0, 0);
        StartedApp.online(false);
        ActivityController<MainActivity> controller = StartedApp.start().controller;
        StartedApp.run(4_000);
        controller.get().findViewById(R.id.homeSettingsButton).performClick();
        StartedApp.run(500);
        controller.get().findViewById(R.id.settingAppLanguage).performClick();
        StartedApp.run(500);
        MainActivity recreated = choose(controller, 5, "Arabic");
        assertEquals("ar", recreated.getResources().getConfiguration().getLocales().get(0).getLanguage());
        // The whole decor view switches to right to left, not only the texts.
        assertEquals(View.LAYOUT_DIRECTION_RTL, recreated.getWindow().getDecorView().getLayoutDirection());
        assertEquals("لغة التطبيق", text(recreated, R.id.settingAppLanguage));
        // Back from the recreated settings screen still leads home, so the recreation kept the
        // navigation back stack.
        recreated.onBackPressed();
        StartedApp.run(500);
        assertEquals("homeScreen", StartedApp.destinationName(recreated));
        assertEquals("ترجمة النصوص", text(recreated, R.id.homeTranslateTile));
    }
}
