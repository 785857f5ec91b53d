/*
 * Tests the settings screen and the history and favourites it opens. Database reads go through
 * LocalDbDao on a background thread via onIo, and list rows are read from laid-out RecyclerViews
 * via row. The main test saves two translations one at a time and bookmarks one directly in the
 * table. It then checks history, favourites and clear all in that order, since each step relies on
 * the rows the previous one left. A last test drives the rating dialog and checks which intent
 * each star count starts, and what happens when nothing can handle it.
 */
package com.pelrebex.offline.transaltor.all.languagetranslator.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelrebex.offline.transaltor.all.languagetranslator.activities.StartedApp;
import com.pelrebex.offline.transaltor.all.languagetranslator.offline.localdb.History;
import com.pelrebex.offline.translator.all.languagetranslator.R;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.dao.LocalDbDao;
import app.translate.viewmodel.TranslatorViewModel;

/** Settings and the history and favourites it leads to. */
@RunWith(RobolectricTestRunner.class)
public class SettingsHistoryTest {
    @After
    public void tearDown() {
        StartedApp.stop();
    }


    /** Runs a database call off the main thread, as the app does. */
    private static <T> T onIo(Callable<T> call) {
        // Carries either the call's value or the exception it threw from the worker thread back to
        // the test thread.
        AtomicReference<Object> result = new AtomicReference<>();
        Thread thread = new Thread(() -> {
            try {
                result.set(call.call());
            } catch (Exception e) {
                result.set(e);
            }
        });
        thread.start();
        try {
            // Waits at most 10 seconds. If the call is still running after that, result is still
            // null and null is returned.
            thread.join(10_000L);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        if (result.get() instanceof Exception) {
            // A failure inside the call becomes an AssertionError carrying the original exception
            // as its cause.
            throw new AssertionError((Exception) result.get());
        }
        @SuppressWarnings("unchecked") T value = (T) result.get();
        return value;
    }

    /** The row at position, laid out as on screen. */
    private static View row(StartedApp app, int listId, int position) {
        RecyclerView list = app.activity.findViewById(listId);
        // Measured and laid out at exactly 1080 by 1920, so view holders exist for the requested
        // positions even without a real window.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void settingsOpensHistoryFavouritesTheLanguageScreenAndTheDevelopersApps() {
        StartedApp app = StartedApp.onHome();
        app.tap(R.id.homeSettingsButton);
        // Each pair is a settings row and the screen it must open; after each one, back must
        // return to settings.
        int[][] rows = {
                {R.id.settingHistory, R.id.historyScreen},
                {R.id.settingFavourites, R.id.favoriteFragment},
                {R.id.settingAppLanguage, R.id.localeFragment},
        };
        for (int[] row : rows) {
            app.tap(row[0]);
            app.expectDestination(app.activity.getResources().getResourceEntryName(row[0]), row[1]);
            app.back();
            app.expectDestination("back in settings", R.id.settingScreen);
        }
        app.tap(R.id.settingMoreApps);
        // More apps must start a VIEW intent for the developer page.
        Intent site = shadowOf(app.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, site.getAction());
        assertEquals("https://publisher.example/home", site.getDataString());
    }

    @Test
    public void savedTranslationsShowUnderTodayOpenAndClearAndTheBookmarkedOneIsAFavourite() {
        StartedApp app = StartedApp.onHome();
        TranslatorViewModel viewModel = ((HomeScreen) app.screen()).getConversationViewModel();
        LocalDbDao dao = viewModel.repository.languageDAO;
        // One after the other, as the translation screen saves them (each save runs on IO).
        TranslatorViewModel.saveHistory(viewModel, "good morning", "buenos dias");
        app.waitFor("the first saved translation", () -> onIo(dao::getHistory).size() == 1);
        TranslatorViewModel.saveHistory(viewModel, "thank you", "gracias");
        app.waitFor("two saved translations", () -> onIo(dao::getHistory).size() == 2);
        // The good morning row is found by its input text because its id is assigned by the table.
        // Bookmarking it directly makes it the only favourite.
        for (Object saved : (List<?>) onIo(dao::getHistory)) {
            History history = (History) saved;
            if (history.getInputText().equals("good morning")) {
                onIo(() -> {
                    dao.updateBookmark(true, history.getHistoryID());
                    return null;
                });
            }
        }

        app.tap(R.id.homeSettingsButton);
        app.tap(R.id.settingHistory);
        HistoryScreen historyScreen = app.screen();
        // Three items: one date header plus the two rows, both saved today.
        app.waitFor("the history rows", () -> historyScreen.adapter.getItemCount() == 3);
        // Position 0 is the header, which is itself a TextView; its text starts with Today
        // followed by a comma and a space.
        String header = ((TextView) row(app, R.id.historyRVID, 0)).getText().toString();
        assertTrue(header, header.startsWith("Today, "));
        // Rows 1 and 2 follow save order: good morning first, then thank you with its result
        // gracias.
        assertEquals("good morning", text(row(app, R.id.historyRVID, 1), R.id.historyInputTextID));
        assertEquals("gracias", text(row(app, R.id.historyRVID, 2), R.id.historyResultTextID));

        // A row opens the translation screen with its input and result.
        row(app, R.id.historyRVID, 2).performClick();
        app.settle();
        app.expectDestination("an opened row", R.id.translationsScreen);
        // The opened row is handed to the shared view model's history field with both its input
        // and its result.
        assertEquals("thank you", viewModel.history.getInputText());
        assertEquals("gracias", viewModel.history.getResultText());
        // Two backs: out of the translation screen, then out of history, back to settings.
        app.back();
        app.back();

        app.tap(R.id.settingFavourites);
        FavoriteFragment favourites = app.screen();
        // A count of 1 means favourites lists the bookmarked row alone, with no date header.
        app.waitFor("the bookmarked row", () -> favourites.adapter.getItemCount() == 1);
        assertEquals("good morning", text(row(app, R.id.favouriteRVID, 0), R.id.historyInputTextID));
        app.back();

        // Clear all asks first, then empties history.
        app.tap(R.id.settingHistory);
        HistoryScreen again = app.screen();
        app.waitFor("the history rows", () -> again.adapter.getItemCount() == 3);
        app.tap(R.id.clearAllBtnID);
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        // Showing the dialog removes nothing; the rows only go after yes.
        assertEquals(3, again.adapter.getItemCount());
        ask.findViewById(R.id.yes).performClick();
        app.waitFor("an empty history", () -> again.adapter.getItemCount() == 0);
        // After yes, both the adapter and the table must be empty.
        assertTrue(((List<?>) onIo(dao::getHistory)).isEmpty());
    }

    /** Rates in the settings' rating dialog and returns what it started. */
    private static Intent rate(StartedApp app, float stars) {
        app.tap(R.id.settingRateUs);
        Dialog dialog = ShadowDialog.getLatestDialog();
        RatingBar bar = dialog.findViewById(R.id.rateUsRatingBar);
        // Reports the rating as if the user had touched the bar (fromUser true).
        bar.getOnRatingBarChangeListener().onRatingChanged(bar, stars, true);
        app.settle();
        // The dialog must close after any rating. The started intent is returned, or null when
        // nothing was started.
        assertFalse(dialog.isShowing());
        return shadowOf(app.activity).getNextStartedActivity();
    }

    @Test
    public void aRatingOfFourOrMoreOpensTheStorePageAndLessAFeedbackMail() {
        StartedApp app = StartedApp.onHome();
        app.tap(R.id.homeSettingsButton);

        // Four stars opens the store page for this app's own package.
        Intent store = rate(app, 4f);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("http://play.google.com/store/apps/details?id=" + app.activity.getPackageName(), store.getDataString());

        // Three stars starts a chooser wrapping a message/rfc822 mail intent whose body ends with
        // the rating.
        Intent chooser = rate(app, 3f);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("message/rfc822", mail.getType());
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).endsWith("User rating: 3"));

        // With no app for the store page or the developer site, a toast tells so and settings stay.
        shadowOf(app.activity.getApplication()).checkActivities(true);
        // At five stars nothing is started; the screen shows a toast instead.
        assertEquals(null, rate(app, 5f));
        assertEquals(Intent.ACTION_VIEW, ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        app.tap(R.id.settingMoreApps);
        assertEquals(Intent.ACTION_VIEW, ShadowToast.getTextOfLatestToast());
        // After both failed launches, settings must still be the destination.
        app.expectDestination("settings", R.id.settingScreen);
    }
}
