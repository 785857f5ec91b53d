/*
 * Receives CameraX's result for a photo written to the given file and moves each outcome onto the
 * main thread in the screen's lifecycle scope. Success starts PhotoCropper with the same file, and
 * failure starts PhotoCaptureErrorHandler with the exception.
 */
package app.ui;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.lifecycle.LifecycleOwnerKt;

import com.pelrebex.offline.transaltor.all.languagetranslator.fragments.CameraScreen;

import java.io.File;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class PhotoSaveCallback implements ImageCapture.OnImageSavedCallback {
    public final CameraScreen cameraScreen;
    public final File file;

    public PhotoSaveCallback(CameraScreen cameraScreen, File file) {
        this.cameraScreen = cameraScreen;
        this.file = file;
    }

    @Override
    public final void onImageSaved(ImageCapture.OutputFileResults outputFileResults) {
        CameraScreen cameraScreen = this.cameraScreen;
        // The callback runs on the executor passed to takePicture, so UI work is relaunched on
        // Main; the lifecycle scope cancels it if the screen is destroyed first.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(cameraScreen), Dispatchers.getMain(), CoroutineStart.DEFAULT, new PhotoCropper(cameraScreen, this.file, null));
    }

    @Override
    public final void onError(ImageCaptureException imageCaptureException) {
        CameraScreen cameraScreen = this.cameraScreen;
        // Errors take the same main-thread and lifecycle path as success, so the error handler can
        // touch views.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(cameraScreen), Dispatchers.getMain(), CoroutineStart.DEFAULT, new PhotoCaptureErrorHandler(cameraScreen, imageCaptureException, null));
    }
}
