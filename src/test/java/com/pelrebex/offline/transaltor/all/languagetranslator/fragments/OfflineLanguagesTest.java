/*
 * Tests the offline languages screen through its OfflineLanguageAdapter, whose items list mixes
 * Language rows with title entries. open navigates there and waits for the list to fill, position
 * finds a language by code, and downloaded compares that position with the index of the
 * available-languages title. tapState scrolls a row into view and clicks its state icon to start a
 * download or a delete; completion is always awaited with waitFor. The interstitial helper builds
 * an ad whose show calls straight back, so back navigation can be tested without anything being
 * displayed.
 */
package com.pelrebex.offline.transaltor.all.languagetranslator.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelrebex.offline.transaltor.all.languagetranslator.activities.StartedApp;
import com.pelrebex.offline.transaltor.all.languagetranslator.offline.localdb.Language;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.pelrebex.offline.translator.all.languagetranslator.R;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.ads.AdsViewModel;
import ui.adapter.OfflineLanguageAdapter;

/**
 * Offline languages: a download (after the "never show again" prompt) marks the model
 * downloaded and the translation screen then translates on the device; a delete asks first and
 * returns the language to the downloadable ones; English cannot be deleted; back plays a held
 * interstitial once.
 */
@RunWith(RobolectricTestRunner.class)
public class OfflineLanguagesTest {
    @After
    public void tearDown() {
        StartedApp.stop();
    }


    private static OfflineLanguageAdapter open(StartedApp app) {
        app.tap(R.id.homeOfflineLanguagesTile);
        app.expectDestination("offline languages", R.id.offlineLanguageScreen);
        OfflineLanguageAdapter adapter = ((OfflineLanguageScreen) app.screen()).adapter;
        // More than 50 items is taken as the full language list having loaded.
        app.waitFor("the languages", () -> adapter.getItemCount() > 50);
        return adapter;
    }

    private static int position(OfflineLanguageAdapter adapter, String code) {
        // A raw list because items holds both Language objects and title entries; entries that are
        // not a Language are skipped.
        ArrayList items = adapter.items;
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof Language && code.equals(((Language) items.get(i)).getLanguageCode())) {
                return i;
            }
        }
        // An unlisted code fails the test instead of returning an index.
        throw new AssertionError(code + " not listed");
    }

    /** Whether the language is listed among the downloaded ones (before the second title). */
    private static boolean downloaded(OfflineLanguageAdapter adapter, String code) {
        // The available-languages title is stored in items as its string resource id, so indexOf
        // finds the boxed Integer, and any language above it counts as downloaded. If the title
        // were absent, indexOf would give -1 and every language would count as not downloaded.
        return position(adapter, code) < adapter.items.indexOf(R.string.offline_languages_available);
    }

    /** Taps the row's state icon (download or delete). */
    private static void tapState(StartedApp app, OfflineLanguageAdapter adapter, String code) {
        RecyclerView list = app.activity.findViewById(R.id.offlineLanguageRV);
        int position = position(adapter, code);
        // Scrolling and settling first gives the row a view holder. For a row off screen,
        // findViewHolderForAdapterPosition returns null.
        list.scrollToPosition(position);
        app.settle();
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.clickAreaId).performClick();
        app.settle();
    }

    /** An interstitial as the ad SDK hands one over: on show it closes at once, or cannot show. */
    private static InterstitialAd interstitial(boolean shows) {
        return new InterstitialAd() {
            // Keeps the callback the screen installs so that show can call it. A show before any
            // callback is set would throw a NullPointerException.
            private FullScreenContentCallback callback;

            @Override
            public FullScreenContentCallback getFullScreenContentCallback() {
                return callback;
            }

            @Override
            public void setFullScreenContentCallback(FullScreenContentCallback callback) {
                this.callback = callback;
            }

            @Override
            public void show(Activity activity) {
                // true acts as an ad that was shown and then closed; false reports a failure to
                // show. Either way the screen's callback is what must finish the navigation.
                if (shows) {
                    callback.onAdDismissedFullScreenContent();
                } else {
                    callback.onAdFailedToShowFullScreenContent(new AdError(1, "already shown", "test"));
                }
            }
        };
    }

    @Test
    public void backShowsTheHeldInterstitialOnceAndLeavesEvenWhenItCannotShow() {
        StartedApp app = StartedApp.onHome();
        // Both outcomes run on the same app, reopening the screen each time. In each case back
        // must reach home and the held ad must be cleared, so it is never played twice.
        for (boolean shows : new boolean[] {true, false}) {
            open(app);
            AdsViewModel ads = ((OfflineLanguageScreen) app.screen()).getSettingsViewModel();
            // The ad is placed straight into the view model's field, so no loading is involved.
            ads.interstitialAd = interstitial(shows);
            app.activity.getOnBackPressedDispatcher().onBackPressed();
            app.settle();
            app.expectDestination("home", R.id.homeScreen);
            assertNull(ads.interstitialAd);
        }
    }

    @Test
    public void frenchDownloadedHereIsTranslatedOnTheDevice() {
        StartedApp app = StartedApp.onHome();
        StartedApp.online(true);
        OfflineLanguageAdapter adapter = open(app);
        assertTrue(downloaded(adapter, "en"));
        assertTrue(!downloaded(adapter, "fr"));

        tapState(app, adapter, "fr");
        Dialog prompt = ShadowDialog.getLatestDialog();
        // Choosing never show again both lets this download proceed and turns the prompt off for
        // later downloads.
        prompt.findViewById(R.id.consentNeverShowButton).performClick();
        app.waitFor("French downloaded", () -> downloaded(adapter, "fr"));
        // The prompt is off now: German downloads at once.
        tapState(app, adapter, "de");
        // The latest dialog is still the same object, which proves German raised no new prompt.
        assertSame(prompt, ShadowDialog.getLatestDialog());
        app.waitFor("German downloaded", () -> downloaded(adapter, "de"));

        app.activity.getOnBackPressedDispatcher().onBackPressed();
        app.settle();
        app.expectDestination("back", R.id.homeScreen);
        // French becomes the target and the network goes off, so the result can only come from the
        // model downloaded above.
        TranslationsTest.viewModel(app).setLanguageNameTo("French");
        TranslationsTest.viewModel(app).setLanguageCodeTo("fr");
        StartedApp.online(false);
        TranslationsTest.translate(app, "good morning");
        app.waitFor("the on-device result", () -> !TranslationsTest.result(app).isEmpty());
        assertEquals("bonjour", TranslationsTest.result(app));
    }

    @Test
    public void deleteAsksAndReturnsTheLanguageButEnglishIsRefused() {
        StartedApp app = StartedApp.onHome();
        // French is downloaded through the shared helper before the screen opens, so it already
        // sits in the downloaded section.
        TranslationsTest.download(app, "fr");
        OfflineLanguageAdapter adapter = open(app);
        app.waitFor("French downloaded", () -> downloaded(adapter, "fr"));

        tapState(app, adapter, "fr");
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The confirm dialog names the language it will delete.
        assertEquals("Delete French", ((TextView) confirm.findViewById(R.id.languageTitleId)).getText().toString());
        confirm.findViewById(R.id.yesTextId).performClick();
        app.waitFor("French downloadable again", () -> !downloaded(adapter, "fr"));

        tapState(app, adapter, "en");
        // English is refused with a toast, and no new dialog appears: the latest one is still the
        // French confirm.
        assertEquals("English cannot be deleted", ShadowToast.getTextOfLatestToast());
        assertSame(confirm, ShadowDialog.getLatestDialog());
        assertTrue(downloaded(adapter, "en"));
    }
}
