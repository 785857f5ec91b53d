package com.pelrebex.offline.transaltor.all.languagetranslator.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.preference.PreferenceManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.pelrebex.offline.transaltor.all.languagetranslator.aitranslation.AiTranslationScreen;
import com.pelrebex.offline.transaltor.all.languagetranslator.firebaseservice.remoteconfig.AdConfigModel;
import com.pelrebex.offline.transaltor.all.languagetranslator.offline.localdb.AIChat;
import com.pelrebex.offline.translator.all.languagetranslator.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

/**
 * AI chat (J16): a question is answered by the AI client stand-in in the chosen answer language and
 * kept; a free user has three questions, then the limit path; clearing empties the chat.
 */
@RunWith(RobolectricTestRunner.class)
public class AiChatTest {

    private static StartedApp onAiChat() {
        StartedApp app = StartedApp.onHome();
        ConnectivityManager cm = (ConnectivityManager) app.activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), wifi);
        app.tap(R.id.homeAiChatTile);
        app.expectDestination("AI chat", R.id.aiTranslation);
        return app;
    }

    private static List<AIChat> chat(StartedApp app) {
        return ((AiTranslationScreen) app.screen()).getChatAdapter().chatList;
    }

    /** Asks and waits for the answer to replace the waiting row. */
    private static AIChat ask(StartedApp app, String question) {
        int before = chat(app).size();
        ((EditText) app.activity.findViewById(R.id.aiInputField)).setText(question);
        app.tap(R.id.aiSendLayout);
        app.waitFor("the answer", () -> chat(app).size() == before + 1 && chat(app).get(before).getTypeView() != 1);
        return chat(app).get(before);
    }

    @Test
    public void aQuestionIsAnsweredInTheChosenLanguageAndKept() {
        StartedApp app = onAiChat();
        app.tap(R.id.aiLanguageName);
        app.expectDestination("answer language", R.id.aiLanguagesScreen);
        ((SearchView) app.activity.findViewById(R.id.aiLanguagesSearchView)).setQuery("spani", false);
        app.settle();
        RecyclerView languages = app.activity.findViewById(R.id.aiLanguagesRecyclerView);
        assertEquals(1, languages.getAdapter().getItemCount());
        languages.findViewHolderForAdapterPosition(0).itemView.performClick();
        app.settle();
        app.expectDestination("back to the chat", R.id.aiTranslation);
        assertEquals("Spanish", ((TextView) app.activity.findViewById(R.id.aiLanguageName)).getText().toString());

        AIChat row = ask(app, "hello");
        assertEquals("hello", row.getAskQuestion());
        assertEquals("hola", row.getAiReply());

        app.back();
        app.tap(R.id.homeAiChatTile);
        app.waitFor("the kept chat", () -> chat(app).size() == 1);
        assertEquals("hola", chat(app).get(0).getAiReply());
    }

    @Test
    public void aFreeUserHasThreeQuestionsThenTheLimitPathAndClearEmptiesTheChat() {
        StartedApp app = onAiChat();
        for (String question : new String[]{"one", "two", "three"}) {
            ask(app, question);
        }
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app.activity);
        assertEquals(3, prefs.getInt("ai_chat_limit", 0));

        // No rewarded-ad settings (no remote config): the fourth question is not sent.
        EditText input = app.activity.findViewById(R.id.aiInputField);
        input.setText("four");
        app.tap(R.id.aiSendLayout);
        assertEquals(3, chat(app).size());
        assertEquals("four", input.getText().toString());

        // With rewarded-ad settings the offer opens; the ad stand-in has no ad to show.
        ((AiTranslationScreen) app.screen()).getSettingsViewModel().rewardedConfig = new AdConfigModel(true, "rewarded", null, null);
        app.tap(R.id.aiSendLayout);
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet instanceof BottomSheetDialog && sheet.isShowing());
        sheet.findViewById(R.id.rewardedAdBtn).performClick();
        app.settle();
        assertEquals(app.activity.getString(R.string.ai_ad_not_ready), ShadowToast.getTextOfLatestToast());
        assertEquals(3, chat(app).size());

        app.tap(R.id.aiMenuButton);
        shadowOf(app.activity.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.aiChatClearView).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.yes).performClick();
        app.waitFor("the empty chat", () -> chat(app).isEmpty());
    }
}
