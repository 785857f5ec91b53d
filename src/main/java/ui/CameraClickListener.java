/*
 * Dispatches every camera-screen button through one listener class keyed by action. Capture
 * launches a coroutine, translate crops the picture and hands the bitmap to the view model, and
 * flash cycles the mode and mirrors it to the capture use case and its label. The rest hand off to
 * screen methods. The binding is read once per click and may be null after the view is gone, so
 * view steps check it while screen calls still run.
 */
package ui;

import android.graphics.Bitmap;
import android.view.View;

import androidx.camera.core.ImageCapture;
import androidx.lifecycle.LifecycleOwnerKt;

import app.ui.CameraCallback;
import app.ui.CameraFlashCapture;
import app.ui.binding.CameraScreenBinding;
import app.util.AppUtils;

import com.pelrebex.offline.transaltor.all.languagetranslator.fragments.CameraScreen;
import com.pelrebex.offline.translator.all.languagetranslator.R;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * The camera screen's buttons: 0 capture, 1 translate the cropped picture, 2 gallery, 3 flash
 * (off, on, auto in turn), 4 retake, 5 rotate the picture, 6/7 source/target language, 8 back.
 */
public final class CameraClickListener implements View.OnClickListener {
    public final CameraScreen screen;
    public final int action;

    public CameraClickListener(CameraScreen screen, int action) {
        this.screen = screen;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        CameraScreen screen = this.screen;
        CameraScreenBinding binding = screen.binding;
        switch (this.action) {
            case 0:
                // The progress bar shows until PhotoCropper (or the error handler) hides it.
                if (binding != null) {
                    AppUtils.setVisible(binding.progressBar);
                }
                // Capture runs on the main dispatcher in the fragment's lifecycle scope, so it is
                // cancelled when that lifecycle ends.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(screen), Dispatchers.getMain(), CoroutineStart.DEFAULT, new CameraFlashCapture(screen, null));
                return;
            case 1: {
                Bitmap cropped = binding != null ? binding.cropImageView.getCroppedImage() : null;
                // With no picture loaded or no binding, nothing is translated and no loading
                // dialog appears.
                if (cropped == null) {
                    return;
                }
                // The dialog is shown before the request starts, and the result goes to a
                // CameraCallback of kind 0.
                screen.showLoadingDialog();
                screen.getConversationViewModel().translateImage(cropped, new CameraCallback(screen, 0));
                return;
            }
            case 2:
                screen.openGallery();
                return;
            case 3: {
                int next;
                int label;
                // Cycle example: OFF becomes ON, ON becomes AUTO, and any other value, AUTO
                // included, falls back to OFF.
                if (screen.flashMode == ImageCapture.FLASH_MODE_OFF) {
                    next = ImageCapture.FLASH_MODE_ON;
                    label = R.string.camera_flash_on;
                } else if (screen.flashMode == ImageCapture.FLASH_MODE_ON) {
                    next = ImageCapture.FLASH_MODE_AUTO;
                    label = R.string.camera_flash_auto;
                } else {
                    next = ImageCapture.FLASH_MODE_OFF;
                    label = R.string.camera_flash_off;
                }
                // The mode is stored even when no ImageCapture exists, so the screen's field and
                // its label stay in step.
                screen.flashMode = next;
                if (screen.imageCapture != null) {
                    screen.imageCapture.setFlashMode(next);
                }
                if (binding != null) {
                    binding.flashTextId.setText(label);
                }
                return;
            }
            case 4:
                screen.retakePhoto();
                return;
            case 5:
                if (binding != null) {
                    // Each tap turns the crop view's picture a further 90 degrees, and four taps
                    // bring it back to where it started.
                    binding.cropImageView.rotateImage(90);
                }
                return;
            case 6:
                // true selects the source language; action 7 passes false for the target.
                screen.openLanguageSelector(true);
                return;
            case 7:
                screen.openLanguageSelector(false);
                return;
            // Action 8 and any value not listed above reach this branch.
            default:
                screen.handleBack();
        }
    }
}
