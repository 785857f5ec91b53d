/*
 * Exercises the phrasebook and famous quotes screens. Both show items in an ExpandableListView
 * backed by a ResultBinder, where expanding a group asks for a translation that later appears in a
 * resultText view. The translation helper returns an empty string until that view exists, so tests
 * poll it with waitFor. The quotes test points the online translation base URL at a local server
 * through preferences before going online, and stops the server in finally.
 */
package com.pelrebex.offline.transaltor.all.languagetranslator.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrebex.offline.transaltor.all.languagetranslator.activities.StartedApp;
import com.pelrebex.offline.transaltor.all.languagetranslator.firebaseservice.remoteconfig.AdConfigModel;
import com.pelrebex.offline.translator.all.languagetranslator.R;

import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.ui.BaseBindingFragment;
import standin.OnlineTranslateServer;
import ui.adapter.ResultBinder;

/**
 * Phrasebook and quotes: a category opens its phrases, an opened phrase or quote shows
 * its translation into the target language (Spanish) offline or online, or the network error when
 * neither is possible; one row is open at a time. A failed ad load leaves no placeholder.
 */
@RunWith(RobolectricTestRunner.class)
public class PhrasebookQuotesTest {
    @After
    public void tearDown() {
        StartedApp.stop();
    }

    /** The translation under the open row, once it is there ("" while it is asked for). */
    private static String translation(ExpandableListView list) {
        // Searches the whole list, which finds the result view of whichever group is open; with
        // only one group open at a time the match is unambiguous.
        TextView result = list.findViewById(R.id.resultText);
        return result == null ? "" : result.getText().toString();
    }

    @Test
    public void essentialPhrasesOpenOneAtATimeInSpanishOffline() {
        StartedApp app = StartedApp.onHome();
        TranslationsTest.download(app, "es");

        app.tap(R.id.homePhrasebookTile);
        RecyclerView categories = app.activity.findViewById(R.id.phraseCategoryList);
        // 14 categories are listed, and position 1 is the one whose toolbar title is Essential.
        assertEquals(14, categories.getAdapter().getItemCount());
        categories.findViewHolderForAdapterPosition(1).itemView.performClick();
        app.settle();
        app.expectDestination("Essential", R.id.phrasesFragment);
        assertEquals("Essential", ((Toolbar) app.activity.findViewById(R.id.phrasesBack)).getTitle().toString());

        ExpandableListView phrases = app.activity.findViewById(R.id.phrasesExpandableListView);
        ResultBinder adapter = (ResultBinder) phrases.getExpandableListAdapter();
        // The phrases load asynchronously; the Essential category holds 20.
        app.waitFor("the phrases", () -> adapter.getGroupCount() == 20);
        assertEquals("Where is the bathroom?", adapter.textAt(0));
        // Expanding group 0 asks for its translation, which the Spanish model downloaded above can
        // supply without a network.
        phrases.expandGroup(0);
        app.waitFor("the translation", () -> !translation(phrases).isEmpty());
        // Lower-cased with Locale.ROOT so the check depends neither on the default locale nor on
        // the model's capitalisation.
        assertEquals("dónde está el baño?", translation(phrases).toLowerCase(Locale.ROOT));

        // Opening group 1 must collapse group 0, since only one row is open at a time.
        phrases.expandGroup(1);
        app.settle();
        assertFalse(phrases.isGroupExpanded(0));
        assertTrue(phrases.isGroupExpanded(1));
        assertEquals("Spanish", ((TextView) app.activity.findViewById(R.id.phrasesOutputLanguageName)).getText().toString());
        app.activity.getOnBackPressedDispatcher().onBackPressed();
        app.settle();
        app.expectDestination("back", R.id.phraseCategoryFragment);
    }

    @Test
    public void theAdPlaceholderIsGoneAfterAFailedLoadAndAgainWhenTheCategoriesComeBack() {
        StartedApp app = StartedApp.onHome(true);
        ((BaseBindingFragment<?>) app.screen()).getSettingsViewModel().nativeAdConfig = new AdConfigModel(true, "phrases-native", null, null);
        // The ad config is set before the tile is tapped so that the category screen sees it when
        // it opens. When the load fails, the shimmer must be gone.
        app.tap(R.id.homePhrasebookTile);
        assertEquals(View.GONE, app.activity.findViewById(R.id.phraseCategoryShimmer).getVisibility());

        RecyclerView categories = app.activity.findViewById(R.id.phraseCategoryList);
        categories.findViewHolderForAdapterPosition(1).itemView.performClick();
        app.settle();
        app.activity.getOnBackPressedDispatcher().onBackPressed();
        app.settle();
        app.expectDestination("back", R.id.phraseCategoryFragment);
        // Coming back from a category must again leave the shimmer hidden.
        assertEquals(View.GONE, app.activity.findViewById(R.id.phraseCategoryShimmer).getVisibility());
    }

    @Test
    public void aQuoteShowsTheNetworkErrorWithNeitherPathAndItsTranslationOnline() throws Exception {
        StartedApp app = StartedApp.onHome();
        app.tap(R.id.homeMoreQuotesButton);
        ExpandableListView quotes = app.activity.findViewById(R.id.famousQuotesExpandableListView);
        ResultBinder adapter = (ResultBinder) quotes.getExpandableListAdapter();
        assertEquals(32, adapter.getGroupCount());

        // Offline and no Spanish model.
        quotes.expandGroup(0);
        app.settle();
        // With no network and no Spanish model, a Network Error toast shows and no result view is
        // created.
        assertEquals("Network Error", ShadowToast.getTextOfLatestToast());
        assertEquals("", translation(quotes));

        OnlineTranslateServer server = OnlineTranslateServer.start(0);
        try {
            // The server's base address is committed synchronously under online_translate_base_url
            // before going online, so the next online request goes to it.
            StartedApp.prefs().edit().putString("online_translate_base_url", server.base()).commit();
            StartedApp.online(true);

            assertEquals("The only way to do great work is to love what you do.", adapter.textAt(1));
            quotes.expandGroup(1);
            app.waitFor("the translation", () -> !translation(quotes).isEmpty());
            // Only a fragment of the Spanish text is checked; the full translation is given as the
            // failure message.
            assertTrue(translation(quotes), translation(quotes).contains("gran trabajo"));
        } finally {
            // Stopped in finally so that a failed assertion does not leave the server running.
            server.stop();
        }

        app.tap(R.id.quotesoutputLanguageName);
        app.expectDestination("target language", R.id.languagesScreen);
        // The output language name leads to the languages screen in Translated To mode, that is,
        // choosing the target.
        assertEquals("Translated To", ((BaseBindingFragment<?>) app.screen()).getConversationViewModel().translatedFromLabel);
    }
}
