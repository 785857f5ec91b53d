/*
 * Each test starts the app on its home screen and drives it with taps, typed text, the back
 * dispatcher and network switches. It then waits on and reads views, the Room history table, and
 * Robolectric's shadows of toasts, dialogs, the clipboard and speech. The static helpers all work
 * on one StartedApp: translate opens the translation screen only when it is not already shown,
 * result reads the output view, history queries the DAO on a worker thread, and download fetches a
 * model over Wi-Fi. tearDown stops the app after every test, whether it passes or fails.
 */
package com.pelrebex.offline.transaltor.all.languagetranslator.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.NetworkCapabilities;
import android.preference.PreferenceManager;
import android.speech.RecognizerIntent;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrebex.offline.transaltor.all.languagetranslator.activities.StartedApp;
import com.pelrebex.offline.transaltor.all.languagetranslator.offline.localdb.History;
import com.pelrebex.offline.translator.all.languagetranslator.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowTextToSpeech;

import app.translate.viewmodel.TranslatorViewModel;
import app.ui.BaseBindingFragment;
import kotlin.Unit;
import standin.OnlineTranslateServer;
import ui.adapter.LanguageAdapter;

/**
 * Translating typed text on each of the paths the screen chooses, and picking a language.
 * The pair is English to Spanish; the app starts offline.
 */
@RunWith(RobolectricTestRunner.class)
public class TranslationsTest {
    @After
    public void tearDown() {
        StartedApp.stop();
    }

    /**
     * Casts whatever screen is shown, so callers must be on a BaseBindingFragment screen; any
     * other fragment there throws ClassCastException.
     */
    static TranslatorViewModel viewModel(StartedApp app) {
        return ((BaseBindingFragment<?>) app.screen()).getConversationViewModel();
    }

    /** Downloads the language's model on Wi-Fi, as the app asks, then puts the network back. */
    static void download(StartedApp app, String code) {
        // network switches the transport and hands back the capabilities it replaced, which are
        // put back once the model is in.
        NetworkCapabilities before = StartedApp.network(NetworkCapabilities.TRANSPORT_WIFI);
        AtomicReference<Object> done = new AtomicReference<>();
        // The callback may arrive on another thread, hence the AtomicReference; it returns
        // Unit.INSTANCE because the Kotlin function type expects a Unit result.
        viewModel(app).downloadModel(code, result -> {
            done.set(result);
            return Unit.INSTANCE;
        });
        // Any non-null result ends the wait; the equality check after it then tells success from
        // any other outcome.
        app.waitFor("the " + code + " model", () -> done.get() != null);
        // assertEquals compares with String.equals, so the callback's value must itself be the
        // String DownloadSuccess, not an object that only prints that way.
        assertEquals("DownloadSuccess", done.get());
        StartedApp.setNetwork(before);
    }

    /** The history_table rows, read off the main thread as Room wants. */
    static List<History> history(TranslatorViewModel viewModel) {
        // The method reference turns the DAO call into a Callable so that it can run on the
        // executor below.
        Callable<List<History>> query = viewModel.repository.languageDAO::getHistory;
        try {
            // get() blocks until the worker has run the query, so the returned list is complete;
            // any failure, including one thrown inside the query, becomes an AssertionError with
            // its cause attached.
            return Executors.newSingleThreadExecutor().submit(query).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Opens the translation screen from home, types the text and taps translate. */
    static void translate(StartedApp app, String text) {
        // Skips the home tile when the screen is already shown, so a test can translate twice in a
        // row, as the offline download test does through downloadDialog.
        if (app.destination() != R.id.translationsScreen) {
            app.tap(R.id.homeTranslateTile);
            app.expectDestination("translation screen", R.id.translationsScreen);
        }
        ((EditText) app.activity.findViewById(R.id.translationInputTextId)).setText(text);
        app.tap(R.id.translateButtonId);
    }

    static String result(StartedApp app) {
        TextView output = app.activity.findViewById(R.id.outputTextId);
        // Gives an empty string while the output view is hidden, which the waits treat as no
        // result yet; otherwise the text is lowercased with the root locale, so both "Buenos días"
        // and "buenos días" become the expected lowercase words.
        return output.getVisibility() == View.VISIBLE ? output.getText().toString().toLowerCase(Locale.ROOT) : "";
    }

    @Test
    public void bothModelsTranslateOnDeviceSaveHistoryAndTheResultIsCopiedBookmarkedSpoken() {
        StartedApp app = StartedApp.onHome();
        TranslatorViewModel viewModel = viewModel(app);
        // The Spanish model is fetched before translating, so the result must come from the
        // on-device path.
        download(app, "es");
        translate(app, "good morning");
        app.waitFor("the result", () -> !result(app).isEmpty());
        assertEquals("buenos días", result(app));
        TranslationsScreen screen = app.screen();
        // A non-empty list read straight off the screen proves that language identification ran at
        // least once.
        assertFalse("language identification ran", screen.identifiedLanguages.isEmpty());
        // The row may land after the result shows, so the test waits; the wait needs exactly one
        // row, so a duplicate save would time out.
        app.waitFor("the history row", () -> history(viewModel).size() == 1);
        History row = history(viewModel).get(0);
        assertEquals("good morning", row.getInputText());
        assertEquals("es", row.getResultLanguageCode());

        app.tap(R.id.outputTextCopyId);
        ClipboardManager clipboard = (ClipboardManager) app.activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip is lowercased as result() is, so the copy must carry the same words whatever
        // case the screen shows.
        assertEquals("buenos días", clipboard.getPrimaryClip().getItemAt(0).getText().toString().toLowerCase(Locale.ROOT));
        app.tap(R.id.outputTextBookmarkId);
        // Waits on the stored row rather than the icon, so the bookmark must reach the database.
        app.waitFor("the bookmark", () -> history(viewModel).get(0).getTranslationBookmark());
        app.tap(R.id.outputTextSpeakerId);
        TextToSpeech engine = ShadowTextToSpeech.getLastTextToSpeechInstance();
        // If nothing was spoken after the tap, the test completes the engine's start-up itself: it
        // calls the OnInitListener with SUCCESS and lets the app settle. The text must be spoken
        // by either route.
        if (shadowOf(engine).getLastSpokenText() == null) {
            shadowOf(engine).getOnInitListener().onInit(TextToSpeech.SUCCESS);
            app.settle();
        }
        assertEquals("buenos días", shadowOf(engine).getLastSpokenText().toLowerCase(Locale.ROOT));

        // Opened again from the history screen, the entry shows its input and result.
        app.activity.getOnBackPressedDispatcher().onBackPressed();
        app.settle();
        app.activity.getOnBackPressedDispatcher().onBackPressed();
        app.settle();
        app.nav().navigate(R.id.historyScreen);
        app.settle();
        HistoryScreen historyScreen = app.screen();
        // The list holds two items for one saved translation, so one of them is not a History row;
        // the wait also covers the list loading asynchronously.
        app.waitFor("the history list", () -> historyScreen.adapter.items.size() == 2);
        RecyclerView rows = app.activity.findViewById(R.id.historyRVID);
        // Clicks whichever of the two positions holds the History row; if a non-History item comes
        // first, position 1 is clicked.
        rows.findViewHolderForAdapterPosition(historyScreen.adapter.items.get(0) instanceof History ? 0 : 1).itemView.performClick();
        app.settle();
        app.expectDestination("history entry", R.id.translationsScreen);
        // Reopening must refill both the input and the output from the stored row.
        assertEquals("good morning", ((EditText) app.activity.findViewById(R.id.translationInputTextId)).getText().toString());
        assertEquals("buenos días", result(app));
    }

    @Test
    public void withoutModelsOnlineTheEndpointTranslates() throws Exception {
        // The server is stopped in the finally block, so a failed assertion does not leave it
        // running.
        OnlineTranslateServer server = OnlineTranslateServer.start(0);
        try {
            StartedApp app = StartedApp.onHome();
            // commit writes the endpoint synchronously, so the URL is in place before the first
            // translate tap.
            PreferenceManager.getDefaultSharedPreferences(app.activity).edit().putString("online_translate_base_url", server.base()).commit();
            StartedApp.online(true);
            translate(app, "good morning");
            app.waitFor("the online result", () -> !result(app).isEmpty());
            assertEquals("buenos días", result(app));
            TranslatorViewModel viewModel = viewModel(app);
            app.waitFor("the history row", () -> history(viewModel).size() == 1);
            AtomicReference<List<?>> models = new AtomicReference<>();
            viewModel.loadDownloadedModels(list -> {
                models.set((List<?>) list);
                return Unit.INSTANCE;
            });
            app.waitFor("the models", () -> models.get() != null);
            // With no Spanish model among the downloaded ones, the result cannot have come from an
            // on-device model.
            assertFalse("no Spanish model: the online path", models.get().contains("es"));

            // New translation, then the mic: the recognizer's text goes into the input and is translated.
            app.tap(R.id.newTranslateButtonId);
            assertEquals("", ((EditText) app.activity.findViewById(R.id.translationInputTextId)).getText().toString());
            assertEquals("", result(app));
            // Registers an activity for the speech action so that the intent resolves in
            // Robolectric's package manager, which otherwise knows no recognizer.
            Intent speech = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            ResolveInfo recognizer = new ResolveInfo();
            recognizer.activityInfo = new ActivityInfo();
            recognizer.activityInfo.packageName = "speech.recognizer";
            recognizer.activityInfo.name = "Recognizer";
            shadowOf(app.activity.getPackageManager()).addResolveInfoForIntent(speech, recognizer);
            app.tap(R.id.voiceButtonId);
            // No recognizer runs; instead the test takes the intent that the app started for a
            // result and answers it below.
            ShadowActivity.IntentForResult asked = shadowOf(app.activity).getNextStartedActivityForResult();
            assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, asked.intent.getAction());
            ArrayList<String> spoken = new ArrayList<>();
            spoken.add("good night");
            // Answers with RESULT_OK and a one-entry list of spoken text; the app must put that
            // entry into the input and translate it.
            shadowOf(app.activity).receiveResult(asked.intent, Activity.RESULT_OK,
                    new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, spoken));
            app.waitFor("the spoken text's result", () -> !result(app).isEmpty());
            assertEquals("good night", ((EditText) app.activity.findViewById(R.id.translationInputTextId)).getText().toString());
            assertEquals("buenas noches", result(app));
        } finally {
            server.stop();
        }
    }

    /** Translates offline without models: the download dialog shows the pair. */
    private static Dialog downloadDialog(StartedApp app) {
        StartedApp.online(false);
        translate(app, "good morning");
        // The latest dialog must be showing and must hold the download button, so another dialog,
        // such as one shown while loading, cannot end the wait early.
        app.waitFor("the download dialog", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(R.id.bottomLangDownload) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Spanish", ((TextView) dialog.findViewById(R.id.outputLangNameID)).getText().toString());
        // No result is shown while the model is missing.
        assertEquals("", result(app));
        return dialog;
    }

    @Test
    public void offlineWithoutModelsTheDownloadDialogDownloadsOnWifiThenTranslates() {
        StartedApp app = StartedApp.onHome();
        // On mobile data the model download, which asks for Wi-Fi, fails.
        Dialog dialog = downloadDialog(app);
        StartedApp.network(NetworkCapabilities.TRANSPORT_CELLULAR);
        dialog.findViewById(R.id.bottomLangDownload).performClick();
        // The failure must leave the output empty; the same screen then asks for the model again.
        app.waitFor("the failure", () -> "Download failed".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", result(app));

        // translate() finds the translation screen still shown, so it only retypes the text and
        // taps, which brings the dialog back.
        dialog = downloadDialog(app);
        // Online again before the second tap; the test then expects both the held-back translation
        // and the download toast.
        StartedApp.online(true);
        dialog.findViewById(R.id.bottomLangDownload).performClick();
        app.waitFor("the translation after the download", () -> !result(app).isEmpty());
        assertEquals("buenos días", result(app));
        assertEquals("Spanish downloaded", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void blankInputIsNotSentAndBackClearsThenLeaves() {
        StartedApp app = StartedApp.onHome();
        app.tap(R.id.homeTranslateTile);
        EditText input = app.activity.findViewById(R.id.translationInputTextId);
        // Only spaces, which the screen must treat as empty text.
        input.setText("   ");
        app.settle();
        assertEquals(View.GONE, app.activity.findViewById(R.id.translateButtonId).getVisibility());
        // The tap is made on the hidden button anyway, so the checks below cover what the screen
        // does with blank text, not just the button's visibility.
        app.tap(R.id.translateButtonId);
        assertNull("no loading dialog", ((TranslationsScreen) app.screen()).loadingDialog);
        assertEquals("", result(app));
        TranslatorViewModel viewModel = viewModel(app);
        // Read at once without a wait, so this only proves that no row was written by this point.
        assertTrue(history(viewModel).isEmpty());

        input.setText("good");
        app.settle();
        assertEquals(View.VISIBLE, app.activity.findViewById(R.id.translateButtonId).getVisibility());
        // Back with text in the input clears it and stays; the next back, with the input empty,
        // leaves for home.
        app.activity.getOnBackPressedDispatcher().onBackPressed();
        app.settle();
        app.expectDestination("back with text", R.id.translationsScreen);
        assertEquals("", input.getText().toString());
        app.activity.getOnBackPressedDispatcher().onBackPressed();
        app.settle();
        app.expectDestination("back without text", R.id.homeScreen);
    }

    @Test
    public void pickingFrenchAsTargetChangesThePair() {
        StartedApp app = StartedApp.onHome();
        app.tap(R.id.homeTranslateTile);
        // Tapping the target language name opens the picker for the target side, as its toolbar
        // title shows.
        app.tap(R.id.translatedToId);
        app.expectDestination("language picker", R.id.languagesScreen);
        assertEquals("Translated To", ((Toolbar) app.activity.findViewById(R.id.toolbarID)).getTitle().toString());
        LanguagesScreen picker = app.screen();
        LanguageAdapter adapter = picker.languageAdapter;
        app.waitFor("the languages", () -> adapter.getItemCount() > 50);
        // Before any search, the picker marks the current target, es.
        assertEquals("es", adapter.selectedCode);
        ((SearchView) app.activity.findViewById(R.id.searchView)).setQuery("fren", false);
        app.waitFor("the search", () -> adapter.getItemCount() == 1);
        RecyclerView list = app.activity.findViewById(R.id.languageRV);
        // Lets the list lay out first, because findViewHolderForAdapterPosition gives null for a
        // position that is not laid out.
        app.settle();
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        app.settle();
        app.expectDestination("back to the translation", R.id.translationsScreen);
        TranslatorViewModel viewModel = viewModel(app);
        // Only the target changes; the source stays en.
        assertEquals("fr", viewModel.getLanguageCodeTo());
        assertEquals("en", viewModel.getLanguageCodeFrom());
        assertEquals("French", ((TextView) app.activity.findViewById(R.id.translatedToId)).getText().toString());
    }
}
