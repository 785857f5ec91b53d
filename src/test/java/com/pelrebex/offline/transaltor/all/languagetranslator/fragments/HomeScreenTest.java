/*
 * Exercises the home screen through StartedApp. One long test taps every navigation tile and comes
 * back, then drives voice input, the quote actions, help, premium and the update bar in turn.
 * Shorter tests check the quote's author styling, the language swap and a denied camera
 * permission. Tiles are paired with their expected destinations in a table, and each round trip
 * must be back on home before the next tap. The TranslatorViewModel taken from the home screen is
 * shared with the screens it leads to, so labels set by the language buttons and text set by voice
 * input are read from it afterwards.
 */
package com.pelrebex.offline.transaltor.all.languagetranslator.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.speech.RecognizerIntent;
import android.speech.tts.TextToSpeech;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.pelrebex.offline.transaltor.all.languagetranslator.activities.StartedApp;
import com.pelrebex.offline.translator.all.languagetranslator.R;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import app.translate.viewmodel.TranslatorViewModel;

/** Home: every tile reaches its target, the quote of the day, swapping the languages. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    @After
    public void tearDown() {
        StartedApp.stop();
    }


    /**
     * Returns a view's current text by id; the cast fails if the id belongs to some other view
     * type.
     */
    private static String text(StartedApp app, int id) {
        return ((TextView) app.activity.findViewById(id)).getText().toString();
    }

    @Test
    public void everyTileReachesItsTarget() {
        StartedApp app = StartedApp.onHome();
        // CAMERA is granted up front so the camera tile navigates instead of asking; the denial
        // case is tested separately below.
        shadowOf(app.activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Each pair is a tile id and the destination it must reach. Both language buttons lead to
        // the same languages screen and differ only in the label they set.
        int[][] tiles = {
                {R.id.homeAiChatTile, R.id.aiTranslation},
                {R.id.homeAiStartButton, R.id.aiTranslation},
                {R.id.homeCameraTile, R.id.cameraScreen},
                {R.id.homePhrasebookTile, R.id.phraseCategoryFragment},
                {R.id.homeMoreQuotesButton, R.id.quotesFragment},
                {R.id.homeSettingsButton, R.id.settingScreen},
                {R.id.homeConversationTile, R.id.conversationScreen},
                {R.id.homeOfflineLanguagesTile, R.id.offlineLanguageScreen},
                {R.id.homeTranslateTile, R.id.translationsScreen},
                {R.id.homeSourceLanguageButton, R.id.languagesScreen},
                {R.id.homeTargetLanguageButton, R.id.languagesScreen},
        };
        HomeScreen home = app.screen();
        TranslatorViewModel viewModel = home.getConversationViewModel();
        for (int[] tile : tiles) {
            // The tile's resource entry name becomes the failure message, so a broken tile is
            // named in the report.
            String name = app.activity.getResources().getResourceEntryName(tile[0]);
            app.tap(tile[0]);
            app.expectDestination(name, tile[1]);
            // Right after the source button the shared label reads Translated From. The target
            // button comes later in the table, so after the loop the label must read Translated
            // To.
            if (tile[0] == R.id.homeSourceLanguageButton) {
                assertEquals("Translated From", viewModel.translatedFromLabel);
            }
            app.back();
            app.expectDestination("back from " + name, R.id.homeScreen);
        }
        assertEquals("Translated To", viewModel.translatedFromLabel);
        // openedFromHome was set by the settings tile during the loop and stays true after coming
        // back.
        assertTrue(home.getSettingsViewModel().openedFromHome);

        // Voice input: the recognizer is asked for the stored speech language, its text opens the
        // translation screen.
        Intent speech = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        // A registered recogniser lets the voice tile's speech intent resolve to an activity.
        ResolveInfo recognizer = new ResolveInfo();
        recognizer.activityInfo = new android.content.pm.ActivityInfo();
        recognizer.activityInfo.packageName = "speech.recognizer";
        recognizer.activityInfo.name = "Recognizer";
        shadowOf(app.activity.getPackageManager()).addResolveInfoForIntent(speech, recognizer);
        app.tap(R.id.homeVoiceTile);
        ShadowActivity.IntentForResult asked = shadowOf(app.activity).getNextStartedActivityForResult();
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, asked.intent.getAction());
        // On a fresh start the stored speech language is en-US.
        assertEquals("en-US", asked.intent.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
        ArrayList<String> spoken = new ArrayList<>();
        spoken.add("good morning");
        shadowOf(app.activity).receiveResult(asked.intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, spoken));
        // The heard text ends up in the shared view model's loadingState, and navigation to the
        // translation screen has happened by the time queued work has run.
        app.settle();
        app.expectDestination("after speaking", R.id.translationsScreen);
        assertEquals("good morning", viewModel.loadingState.getValue());
        app.back();

        // The quote: copy, share, speak and stop, more quotes above.
        String quote = text(app, R.id.homeQuoteText);
        app.tap(R.id.homeCopyQuoteButton);
        ClipboardManager clipboard = (ClipboardManager) app.activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy button puts the whole displayed quote, author included, into the first clip
        // item.
        assertEquals(quote, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        app.tap(R.id.homeShareQuoteButton);
        Intent shared = shadowOf(app.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, shared.getAction());
        assertEquals(quote, shared.getStringExtra(Intent.EXTRA_TEXT));
        app.tap(R.id.homeSpeakQuoteButton);
        // The engine created by the speak button.
        TextToSpeech engine = ShadowTextToSpeech.getLastTextToSpeechInstance();
        // Nothing spoken yet means the screen is still waiting for the engine to initialise, so
        // the test reports SUCCESS itself and lets the queued speech run. If the screen spoke at
        // once, this step is skipped.
        if (shadowOf(engine).getLastSpokenText() == null) {
            // The platform engine reports that it is ready.
            shadowOf(engine).getOnInitListener().onInit(TextToSpeech.SUCCESS);
            app.settle();
        }
        assertEquals(quote, shadowOf(engine).getLastSpokenText());
        ((HomeScreen) app.screen()).onSpeakStart();
        // onSpeakStart, called directly just as a speaking callback would be, must swap the speak
        // button for the stop button.
        app.settle();
        assertEquals(View.VISIBLE, app.activity.findViewById(R.id.homeStopQuoteButton).getVisibility());
        assertEquals(View.GONE, app.activity.findViewById(R.id.homeSpeakQuoteButton).getVisibility());
        // Stop reverses the swap immediately, without a settle.
        app.tap(R.id.homeStopQuoteButton);
        assertEquals(View.VISIBLE, app.activity.findViewById(R.id.homeSpeakQuoteButton).getVisibility());
        assertEquals(View.GONE, app.activity.findViewById(R.id.homeStopQuoteButton).getVisibility());

        // Help opens the instructions; premium without a network says so.
        app.tap(R.id.homeHelpButton);
        // Help counts as opened when the latest dialog is a showing BottomSheetDialog. It is
        // dismissed so later dialog checks are not confused by it.
        Dialog help = ShadowDialog.getLatestDialog();
        assertTrue(help instanceof BottomSheetDialog && help.isShowing());
        help.dismiss();
        // The network was never turned on in this test, so premium shows the not-connected toast
        // and home stays the destination.
        app.tap(R.id.homePremiumIcon);
        assertEquals(app.activity.getString(R.string.oops_you_re_not_connected_to_the_internet), ShadowToast.getTextOfLatestToast());
        app.expectDestination("premium offline", R.id.homeScreen);

        // The restart bar of a downloaded update is hidden until the update is downloaded.
        assertEquals(View.GONE, app.activity.findViewById(R.id.updateContainerID).getVisibility());
    }

    @Test
    public void theQuoteOfTheDayShowsWithItsAuthorStyled() {
        StartedApp app = StartedApp.onHome();
        HomeScreen home = app.screen();
        String saved = home.getConversationViewModel().repository.preferences.getString("last_quotes");
        // The saved quote must have the form text, a space, then the author in parentheses. The
        // saved value is used as the failure message.
        assertTrue(saved, saved.matches(".+ \\(.+\\)"));
        TextView quote = app.activity.findViewById(R.id.homeQuoteText);
        assertEquals(saved, quote.getText().toString());
        Spanned styled = (Spanned) quote.getText();
        // Collects colour spans overlapping the range from the opening parenthesis to the end. The
        // last one is taken as the author's span; it must carry the author colour and start
        // exactly at the parenthesis.
        ForegroundColorSpan[] author = styled.getSpans(saved.indexOf('('), saved.length(), ForegroundColorSpan.class);
        assertEquals(app.activity.getColor(R.color.author_text_color), author[author.length - 1].getForegroundColor());
        assertEquals(saved.indexOf('('), styled.getSpanStart(author[author.length - 1]));
    }

    @Test
    public void swapExchangesTheLanguageLabels() {
        StartedApp app = StartedApp.onHome();
        String from = text(app, R.id.homeSourceLanguageText);
        String to = text(app, R.id.homeTargetLanguageText);
        // The labels must differ at first; otherwise the swap checks below would pass trivially.
        assertNotEquals(from, to);
        app.tap(R.id.homeSwapLanguagesButton);
        assertEquals(to, text(app, R.id.homeSourceLanguageText));
        assertEquals(from, text(app, R.id.homeTargetLanguageText));
    }

    @Test
    public void aDeniedCameraPermissionShowsTheDenyDialogWithTheSecondTimeText() {
        StartedApp app = StartedApp.onHome();
        app.tap(R.id.homeCameraTile);
        // Without the permission granted, the tile requests CAMERA instead of navigating.
        ShadowActivity.PermissionsRequest request = shadowOf(app.activity).getLastRequestedPermission();
        assertNotNull(request);
        assertEquals(Manifest.permission.CAMERA, request.requestedPermissions[0]);
        // -1 is PackageManager.PERMISSION_DENIED. The result is passed to the activity just as the
        // system would deliver it.
        app.activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{-1});
        app.settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog must show the second-time denial instruction and a SETTING button, while home
        // remains the destination.
        assertEquals(app.activity.getString(R.string.second_time_deny_permission_instruction),
                ((TextView) dialog.findViewById(R.id.permissionDescID)).getText().toString());
        assertEquals("SETTING", ((TextView) dialog.findViewById(R.id.settingButtonId)).getText().toString());
        app.expectDestination("camera denied", R.id.homeScreen);
    }
}
