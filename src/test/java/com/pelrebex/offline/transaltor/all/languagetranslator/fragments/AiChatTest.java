/*
 * Drives the AI chat screen from home through StartedApp and reads the chat adapter's list
 * directly to know when answers arrive. onAiChat starts on home with or without network, then
 * switches to Wi-Fi before opening the tile. Because of that, the started-offline case differs
 * only in what happened during startup. ask counts rows before sending and waits until exactly one
 * more row exists and it is no longer the waiting row, type 1. Two tests share fourthQuestion,
 * which uses up the three free questions and checks that a fourth send adds nothing.
 */
package com.pelrebex.offline.transaltor.all.languagetranslator.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.pelrebex.offline.transaltor.all.languagetranslator.activities.StartedApp;
import com.pelrebex.offline.transaltor.all.languagetranslator.aitranslation.AiTranslationScreen;
import com.pelrebex.offline.transaltor.all.languagetranslator.offline.localdb.AIChat;
import com.pelrebex.offline.translator.all.languagetranslator.R;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * AI chat: a question is answered by the AI client stand-in in the chosen answer language and
 * kept; a free user has three questions, then the limit path; clearing empties the chat.
 */
@RunWith(RobolectricTestRunner.class)
public class AiChatTest {
    @After
    public void tearDown() {
        StartedApp.stop();
    }


    /** The AI chat on Wi-Fi, the app started on Wi-Fi (the remote config fetched) or offline. */
    private static StartedApp onAiChat(boolean startedOnline) {
        StartedApp app = StartedApp.onHome(startedOnline);
        // Wi-Fi is set after start so sending works in both cases; only what startup did with the
        // network differs.
        StartedApp.online(true);
        app.tap(R.id.homeAiChatTile);
        app.expectDestination("AI chat", R.id.aiTranslation);
        return app;
    }

    private static List<AIChat> chat(StartedApp app) {
        // Reads the adapter's backing list, so rows are seen as soon as the adapter holds them,
        // before any redraw.
        return ((AiTranslationScreen) app.screen()).getChatAdapter().chatList;
    }

    /** Asks and waits for the answer to replace the waiting row. */
    private static AIChat ask(StartedApp app, String question) {
        // The new row is expected at index before: it first shows as the waiting row and is then
        // replaced in place, so the size grows by exactly one.
        int before = chat(app).size();
        ((EditText) app.activity.findViewById(R.id.aiInputField)).setText(question);
        app.tap(R.id.aiSendLayout);
        app.waitFor("the answer", () -> chat(app).size() == before + 1 && chat(app).get(before).getTypeView() != 1);
        return chat(app).get(before);
    }

    @Test
    public void aQuestionIsAnsweredInTheChosenLanguageAndKept() {
        StartedApp app = onAiChat(true);
        app.tap(R.id.aiLanguageName);
        app.expectDestination("answer language", R.id.aiLanguagesScreen);
        ((SearchView) app.activity.findViewById(R.id.aiLanguagesSearchView)).setQuery("spani", false);
        app.settle();
        RecyclerView languages = app.activity.findViewById(R.id.aiLanguagesRecyclerView);
        assertEquals(1, languages.getAdapter().getItemCount());
        // findViewHolderForAdapterPosition returns null for a row not yet laid out, so the settle
        // after the query is needed first.
        languages.findViewHolderForAdapterPosition(0).itemView.performClick();
        app.settle();
        app.expectDestination("back to the chat", R.id.aiTranslation);
        assertEquals("Spanish", ((TextView) app.activity.findViewById(R.id.aiLanguageName)).getText().toString());

        AIChat row = ask(app, "hello");
        assertEquals("hello", row.getAskQuestion());
        assertEquals("hola", row.getAiReply());

        // Back to home and reopening the tile builds the screen again, and it must start with the
        // single answered row.
        app.back();
        app.tap(R.id.homeAiChatTile);
        app.waitFor("the kept chat", () -> chat(app).size() == 1);
        assertEquals("hola", chat(app).get(0).getAiReply());
    }

    /** A free user who has asked three questions asks a fourth. */
    private static EditText fourthQuestion(StartedApp app) {
        for (String question : new String[]{"one", "two", "three"}) {
            ask(app, question);
        }
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app.activity);
        // ai_chat_limit counts questions sent, so three answered questions leave it at 3.
        assertEquals(3, prefs.getInt("ai_chat_limit", 0));
        EditText input = app.activity.findViewById(R.id.aiInputField);
        input.setText("four");
        app.tap(R.id.aiSendLayout);
        // The fourth question adds no row, so the list still holds the three answers.
        assertEquals(3, chat(app).size());
        return input;
    }

    @Test
    public void aFreeUserHasThreeQuestionsThenTheRewardedOfferAndClearEmptiesTheChat() {
        StartedApp app = onAiChat(true);
        fourthQuestion(app);
        // The remote config's rewarded-video setting opens the offer; the ad stand-in has no ad.
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet instanceof BottomSheetDialog && sheet.isShowing());
        sheet.findViewById(R.id.rewardedAdBtn).performClick();
        app.settle();
        // The rewarded button only shows the not-ready toast; the chat gains no row and the
        // question stays unsent.
        assertEquals(app.activity.getString(R.string.ai_ad_not_ready), ShadowToast.getTextOfLatestToast());
        assertEquals(3, chat(app).size());
        sheet.findViewById(R.id.goPremiumBtn).performClick();
        app.settle();
        app.expectDestination("go premium", R.id.subscriptionScreen);
        app.back();

        app.tap(R.id.aiMenuButton);
        // The menu opens a popup window, reached through the application shadow; its clear item
        // asks for confirmation in a dialog whose yes button empties the list.
        shadowOf(app.activity.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.aiChatClearView).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.yes).performClick();
        app.waitFor("the empty chat", () -> chat(app).isEmpty());
    }

    @Test
    public void startedOfflineTheFourthQuestionIsNotSent() {
        StartedApp app = onAiChat(false);
        EditText input = fourthQuestion(app);
        // No remote config was fetched, so there are no rewarded-ad settings: nothing happens.
        assertEquals("four", input.getText().toString());
        // No bottom sheet was shown and the input still holds the text, so the question was
        // neither sent nor cleared.
        assertFalse(ShadowDialog.getLatestDialog() instanceof BottomSheetDialog);
    }
}
