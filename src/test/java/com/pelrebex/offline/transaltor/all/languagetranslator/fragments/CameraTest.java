/*
 * Exercises the camera screen end to end, starting on home without network. Pictures are drawn
 * with AWT into PNG bytes and registered under content URIs on the content resolver shadow, so the
 * gallery picker can be answered with a real image. Results are read from the latest dialog and
 * from the history list through TranslationsTest helpers. The capture test compares the crop
 * view's uri with the view model's. chooseTarget goes to the language picker and back, which
 * rebuilds the camera view, so capture is checked after that round trip too.
 */
package com.pelrebex.offline.transaltor.all.languagetranslator.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrebex.offline.transaltor.all.languagetranslator.activities.StartedApp;
import com.pelrebex.offline.translator.all.languagetranslator.R;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Locale;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.translate.viewmodel.TranslatorViewModel;

/**
 * Camera and gallery text translation: a gallery picture's words recognised (Tesseract behind
 * the text-recognition stand-in), translated on the device (English to Spanish, the Spanish model
 * downloaded; the app is offline), shown and kept; a picture without words; a capture through the
 * camera stand-in, also after the target language is chosen from the camera. Native graphics, so
 * pictures carry real pixels.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CameraTest {
    @After
    public void tearDown() {
        StartedApp.stop();
    }


    private static CameraScreen openCamera(StartedApp app) {
        // Granted before the tap, so opening the camera finds the permission already held.
        shadowOf(app.activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        app.tap(R.id.homeCameraTile);
        app.expectDestination("camera", R.id.cameraScreen);
        return app.screen();
    }

    /** A gallery picture (content uri): white, with the words printed in black. */
    private static Uri galleryPicture(String words, int id) throws IOException {
        // A 480 by 120 white canvas; 56-point text starting at x 30 with baseline 80 fits inside
        // it with margins.
        BufferedImage image = new BufferedImage(480, 120, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(java.awt.Color.WHITE);
        g.fillRect(0, 0, 480, 120);
        g.setColor(java.awt.Color.BLACK);
        g.setFont(new Font(Font.SANS_SERIF, Font.PLAIN, 56));
        g.drawString(words, 30, 80);
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        byte[] bytes = png.toByteArray();
        // The id gives each picture its own uri, so registered bytes for one picture never replace
        // another's.
        Uri uri = Uri.parse("content://media/external/images/media/" + id);
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                .registerInputStreamSupplier(uri, () -> new ByteArrayInputStream(bytes));
        return uri;
    }

    /** Gallery, the system picker answers with the picture, which shows in the crop view. */
    private static CropImageView pick(StartedApp app, Uri picture) {
        app.tap(R.id.galleryContaineroID);
        // Takes the picker request that the gallery tap issued; null would mean the tap asked for
        // nothing.
        ShadowActivity.IntentForResult asked = shadowOf(app.activity).getNextStartedActivityForResult();
        assertNotNull("the picker was asked", asked);
        // Answering with the request's own intent delivers RESULT_OK and the uri to the screen's
        // result handler.
        shadowOf(app.activity).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().setData(picture));
        CropImageView crop = app.activity.findViewById(R.id.cameraCropImageView);
        // getCroppedImage is null until an image is loaded, so a bitmap there marks the picture as
        // shown.
        app.waitFor("the picture in the crop view", () -> crop.getCroppedImage() != null);
        return crop;
    }

    private static String text(Dialog dialog, int id) {
        // Trimmed and lower-cased with Locale.ROOT so spacing and capitals in the shown text do
        // not affect the comparison, whatever the default locale.
        return ((TextView) dialog.findViewById(id)).getText().toString().trim().toLowerCase(Locale.ROOT);
    }

    @Test
    public void aGalleryPictureIsRecognisedTranslatedShownAndKept() throws IOException {
        StartedApp app = StartedApp.onHome();
        TranslatorViewModel viewModel = TranslationsTest.viewModel(app);
        // The Spanish model is downloaded before the camera opens because translation must run on
        // the device with no network.
        TranslationsTest.download(app, "es");
        openCamera(app);
        pick(app, galleryPicture("good morning", 1));
        app.tap(R.id.translateId);
        // The dialog must both exist and hold ocrTextId, which tells the result dialog apart from
        // the loading dialog shown meanwhile.
        app.waitFor("the result dialog", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.ocrTextId) != null);
        Dialog result = ShadowDialog.getLatestDialog();
        assertEquals("good morning", text(result, R.id.ocrTextId));
        assertEquals("buenos días", text(result, R.id.outputTextId));
        // History is written in the background, so it is waited for rather than read at once.
        app.waitFor("the history row", () -> TranslationsTest.history(viewModel).size() == 1);
        assertEquals("good morning", TranslationsTest.history(viewModel).get(0).getInputText().trim());

        // Copy puts the translation on the clipboard; next closes the dialog for another picture.
        result.findViewById(R.id.copyId).performClick();
        ClipboardManager clipboard = (ClipboardManager) app.activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("buenos días", clipboard.getPrimaryClip().getItemAt(0).getText().toString().trim().toLowerCase(Locale.ROOT));
        result.findViewById(R.id.nextScreenMoveId).performClick();
        app.settle();
        assertFalse(result.isShowing());
        assertEquals(View.VISIBLE, app.activity.findViewById(R.id.captureId).getVisibility());
        // Next clears imageUri, so the following capture starts with no picture held.
        assertNull(viewModel.imageUri);
    }

    @Test
    public void aPictureWithoutWordsGivesTheNoTextToast() throws IOException {
        StartedApp app = StartedApp.onHome();
        TranslationsTest.download(app, "es");
        openCamera(app);
        // An empty string draws a blank white picture, the case with no words to recognise.
        pick(app, galleryPicture("", 2));
        app.tap(R.id.translateId);
        String noText = app.activity.getString(R.string.failed_to_detect_recognized_text_please_try_again);
        app.waitFor("the no-text toast", () -> noText.equals(ShadowToast.getTextOfLatestToast()));
        // The latest dialog here is the loading one, which must be dismissed once the toast shows.
        assertFalse("the loading dialog is gone", ShadowDialog.getLatestDialog().isShowing());
    }

    /** From the camera, the target language picker; the language searched for is chosen. */
    private static void chooseTarget(StartedApp app, String search, String name) {
        app.tap(R.id.languageToTextId);
        app.expectDestination("language picker", R.id.languagesScreen);
        LanguagesScreen picker = app.screen();
        ((SearchView) app.activity.findViewById(R.id.searchView)).setQuery(search, false);
        // Waits on the adapter count because filtering finishes after setQuery returns; the settle
        // below then lays out the row so its view holder exists.
        app.waitFor("the search", () -> picker.languageAdapter.getItemCount() == 1);
        RecyclerView list = app.activity.findViewById(R.id.languageRV);
        app.settle();
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        app.settle();
        app.expectDestination("back to the camera", R.id.cameraScreen);
        assertEquals(name, ((TextView) app.activity.findViewById(R.id.languageToTextId)).getText().toString());
    }

    @Test
    public void captureAfterALanguageChoiceKeepsThePictureAcrossTheNextThenBackRetakesAndLeaves() {
        StartedApp app = StartedApp.onHome();
        CameraScreen screen = openCamera(app);
        // imageCapture and cameraControl are set only once the camera is bound; capture and flash
        // use them.
        app.waitFor("the camera bound", () -> screen.imageCapture != null && screen.cameraControl != null);
        app.tap(R.id.flashContaineroID);
        assertEquals("Flash on", ((TextView) app.activity.findViewById(R.id.flashTextId)).getText().toString());
        // The camera's view is made again after the picker: it still captures.
        chooseTarget(app, "fren", "French");
        app.tap(R.id.captureId);
        CropImageView crop = app.activity.findViewById(R.id.cameraCropImageView);
        app.waitFor("the picture in the crop view", () -> crop.getCroppedImage() != null);
        // A capture gives a file uri, unlike the content uri of a gallery picture, and the view
        // model holds that same uri.
        assertEquals("file", crop.getImageUri().getScheme());
        assertEquals(crop.getImageUri(), screen.getConversationViewModel().imageUri);
        assertEquals(View.VISIBLE, app.activity.findViewById(R.id.translateId).getVisibility());
        // With a picture held, capture is hidden and translate shown; the back press below
        // reverses this.
        assertEquals(View.INVISIBLE, app.activity.findViewById(R.id.captureId).getVisibility());
        // A language chosen with a picture held: the picture is shown again.
        chooseTarget(app, "germ", "German");
        CropImageView shownAgain = app.activity.findViewById(R.id.cameraCropImageView);
        app.waitFor("the held picture", () -> shownAgain.getCroppedImage() != null);

        // The first back with a picture held stays on the camera and clears the picture; the
        // second, with none held, leaves for home.
        app.activity.getOnBackPressedDispatcher().onBackPressed();
        app.settle();
        app.expectDestination("back with a picture retakes", R.id.cameraScreen);
        // A null image uri shows the retake emptied the crop view.
        assertNull(shownAgain.getImageUri());
        assertEquals(View.VISIBLE, app.activity.findViewById(R.id.captureId).getVisibility());
        app.activity.getOnBackPressedDispatcher().onBackPressed();
        app.settle();
        app.expectDestination("back without a picture leaves", R.id.homeScreen);
    }
}
