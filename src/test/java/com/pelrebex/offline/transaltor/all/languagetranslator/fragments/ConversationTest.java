/*
 * Drives the conversation screen end to end through StartedApp. The speak helper taps a mic,
 * checks that the recogniser intent asks for the expected language, and hands the heard words back
 * as the activity result. The test then polls the adapter until each translated row appears. The
 * chats and rows helpers look the list up again on every call, so they always read the views
 * currently in the activity, including after the screen is reopened. Order matters: the Spanish
 * model is downloaded and a recogniser registered before any mic is tapped, and tearDown stops the
 * app after each test.
 */
package com.pelrebex.offline.transaltor.all.languagetranslator.fragments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.speech.RecognizerIntent;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrebex.offline.transaltor.all.languagetranslator.activities.StartedApp;
import com.pelrebex.offline.transaltor.all.languagetranslator.offline.localdb.Chat;
import com.pelrebex.offline.translator.all.languagetranslator.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import app.translate.viewmodel.TranslatorViewModel;
import ui.adapter.ConversationAdapter;

/**
 * Conversation mode, English and Spanish with both models on the device, online (speech in
 * a language other than English needs it): each side's speech is translated its way and kept in
 * chat_tb, the rows come back with the screen, a selected row is deleted.
 */
@RunWith(RobolectricTestRunner.class)
public class ConversationTest {
    @After
    public void tearDown() {
        // Stops the app that onHome started, so every test begins from a fresh start.
        StartedApp.stop();
    }

    /** Taps a side's mic; the recogniser (asked in that side's speech language) hears the words. */
    private static void speak(StartedApp app, int mic, String speechLanguage, String words) {
        app.tap(mic);
        // Pops the request that the mic tap made. If the tap started nothing, this is null and the
        // next line fails.
        ShadowActivity.IntentForResult asked = shadowOf(app.activity).getNextStartedActivityForResult();
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, asked.intent.getAction());
        // Each side must ask the recogniser in its own stored speech language, which is how the
        // source and target mics are told apart.
        assertEquals(speechLanguage, asked.intent.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
        ArrayList<String> heard = new ArrayList<>();
        heard.add(words);
        // RESULT_OK with the words under EXTRA_RESULTS is how the screen learns what was heard.
        // Translation and saving then finish asynchronously, so callers must wait.
        shadowOf(app.activity).receiveResult(asked.intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, heard));
    }

    /** The rows the conversation shows (read from the table by the app). */
    @SuppressWarnings("unchecked")
    private static List<Chat> chats(StartedApp app) {
        // Reads the adapter's items field directly; the cast fails if the list holds any other
        // adapter type.
        return ((ConversationAdapter) rows(app).getAdapter()).items;
    }

    private static RecyclerView rows(StartedApp app) {
        // Looked up on each call rather than held, so the lambdas passed to waitFor see the list
        // of the screen that is open now.
        return app.activity.findViewById(R.id.conversationRecyclerView);
    }

    @Test
    public void eachSideIsTranslatedKeptAndASelectedRowDeleted() {
        StartedApp app = StartedApp.onHome();
        // Turned on before anything is spoken and left on for the whole test.
        StartedApp.online(true);
        TranslatorViewModel viewModel = TranslationsTest.viewModel(app);
        // The Spanish model is downloaded through the shared helper before the screen opens, so
        // both directions can be translated.
        TranslationsTest.download(app, "es");
        // A recogniser activity is registered for ACTION_RECOGNIZE_SPEECH so that a mic tap has an
        // app to start; its package and class names carry no meaning.
        ResolveInfo recognizer = new ResolveInfo();
        recognizer.activityInfo = new ActivityInfo();
        recognizer.activityInfo.packageName = "speech.recognizer";
        recognizer.activityInfo.name = "Recognizer";
        shadowOf(app.activity.getPackageManager())
                .addResolveInfoForIntent(new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH), recognizer);
        app.tap(R.id.homeConversationTile);
        app.expectDestination("conversation", R.id.conversationScreen);
        TextView source = app.activity.findViewById(R.id.conversationSourceText);
        TextView target = app.activity.findViewById(R.id.conversationTargetText);
        String from = source.getText().toString();
        String to = target.getText().toString();
        // Swapping twice must restore the original pair, because the mics below rely on the
        // original direction.
        app.tap(R.id.conversationSwapButton);
        assertEquals(to, source.getText().toString());
        assertEquals(from, target.getText().toString());
        app.tap(R.id.conversationSwapButton);
        assertEquals(from, source.getText().toString());

        // The source mic hears English under the from-speech code, so its row should come back in
        // Spanish.
        speak(app, R.id.conversationSourceMic, viewModel.repository.preferences.getString("language_speech_txt_code_from"), "good morning");
        // Waits on the adapter count because a row only reaches the screen after the asynchronous
        // translation and save.
        app.waitFor("the first row", () -> rows(app).getAdapter().getItemCount() == 1);
        speak(app, R.id.conversationTargetMic, viewModel.repository.preferences.getString("language_speech_txt_code_to"), "buenas tardes");
        app.waitFor("the second row", () -> rows(app).getAdapter().getItemCount() == 2);
        // Row 0 is the source side's message, type 1, translated English to Spanish. Row 1 is the
        // target side's message, type 2, translated Spanish to English, and the adapter reports
        // that same 2 as the row's view type.
        List<Chat> kept = chats(app);
        assertEquals("buenos días", kept.get(0).getReceiverChat().toLowerCase());
        assertEquals(1, kept.get(0).getTypeView());
        assertEquals("good afternoon", kept.get(1).getReceiverChat().toLowerCase());
        assertEquals(2, kept.get(1).getTypeView());
        assertEquals(2, rows(app).getAdapter().getItemViewType(1));

        // Back leaves; the rows are there again when the screen opens again.
        app.activity.getOnBackPressedDispatcher().onBackPressed();
        // Lets the pending navigation and view updates run before the destination is checked.
        app.settle();
        app.expectDestination("back", R.id.homeScreen);
        app.tap(R.id.homeConversationTile);
        // The rows come back from the table on reopening, so a count of 2 shows both were kept.
        app.waitFor("the rows again", () -> rows(app).getAdapter().getItemCount() == 2);

        // A long press selects the first row; delete, confirmed, removes it and ends selection.
        app.settle();
        // The settle before this lays the list out. Without it there might be no view holder at
        // position 0, and this line would fail on null.
        rows(app).findViewHolderForAdapterPosition(0).itemView.performLongClick();
        app.settle();
        Toolbar toolbar = app.activity.findViewById(R.id.conversationToolbar);
        // The toolbar title switching to the selection string is how selection mode is observed.
        assertEquals(app.activity.getString(R.string.selection), toolbar.getTitle().toString());
        app.tap(R.id.conversationClearButton);
        // The delete only happens after the yes button in the most recently shown dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.yes).performClick();
        app.waitFor("one row left", () -> rows(app).getAdapter().getItemCount() == 1);
        // The remaining row has the target side's spoken Spanish as its sender text, which shows
        // that the selected first row was the one removed.
        assertEquals("buenas tardes", chats(app).get(0).getSenderChat());
        // Deleting also ends selection, so the title returns to the conversation string.
        assertEquals(app.activity.getString(R.string.conversation), toolbar.getTitle().toString());
    }
}
