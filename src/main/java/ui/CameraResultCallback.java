/*
 * One ActivityResultCallback serves two launchers, told apart by kind: kind 0 receives a Boolean
 * permission grant, and any other kind receives a picked Uri. A picked picture switches the screen
 * from live camera to crop mode. The buttons change, the camera use cases are unbound, the image
 * loads into the crop view, and its uri is stored on the view model.
 */
package ui;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;
import androidx.camera.lifecycle.ProcessCameraProvider;

import app.ui.binding.CameraScreenBinding;

import com.pelrebex.offline.transaltor.all.languagetranslator.fragments.CameraScreen;

/**
 * The camera screen's activity results (not app.ui.CameraResultCallback, which takes the
 * recognised text on). Kind 0: the storage permission asked for below API 33; granted, the gallery
 * opens. Kind 1: the picture picked with the photo picker, shown for cropping as a gallery result
 * is in CameraScreen.onActivityResult.
 */
@SuppressWarnings("rawtypes")
public final class CameraResultCallback implements ActivityResultCallback {
    public final CameraScreen screen;
    public final int kind;

    public CameraResultCallback(CameraScreen screen, int kind) {
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(Object result) {
        CameraScreen screen = this.screen;
        if (this.kind == 0) {
            // A denied or null result leaves the screen unchanged, because Boolean.TRUE.equals
            // also handles null.
            if (Boolean.TRUE.equals(result)) {
                screen.openGallery();
            }
            return;
        }
        // A closed picker gives no uri and leaves the screen as it is.
        Uri uri = (Uri) result;
        if (uri == null) {
            return;
        }
        // normalizeScheme lower-cases the uri's scheme, so the stored uri always carries a single
        // spelling of it.
        uri = uri.normalizeScheme();
        screen.updateButtonVisibility(false);
        ProcessCameraProvider provider = screen.cameraProvider;
        if (provider != null) {
            // Unbinding stops the live preview while the picked picture is shown; a provider that
            // is not ready yet is skipped.
            provider.unbindAll();
        }
        CameraScreenBinding binding = screen.binding;
        if (binding != null) {
            binding.cropImageView.setImageUriAsync(uri);
        }
        // The uri is stored even when the binding is null, so the view model keeps the picked
        // picture.
        screen.getConversationViewModel().imageUri = uri;
    }
}
