/*
 * Main-thread coroutine body run after a photo has been saved. It releases the camera, stores the
 * file's Uri in the view model, hides the progress bar and loads the picture into the crop view.
 * It then calls updateButtonVisibility(false) on the screen. PhotoSaveCallback starts it with the
 * same file that CameraFlashCapture wrote.
 */
package app.ui;

import android.net.Uri;
import android.widget.ProgressBar;

import androidx.camera.lifecycle.ProcessCameraProvider;

import app.ui.binding.CameraScreenBinding;
import app.util.AppUtils;

import com.pelrebex.offline.transaltor.all.languagetranslator.fragments.CameraScreen;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class PhotoCropper extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CameraScreen cameraScreen;
    public final File file;

    public PhotoCropper(CameraScreen cameraScreen, File file, Continuation continuation) {
        super(2, continuation);
        this.cameraScreen = cameraScreen;
        this.file = file;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PhotoCropper(cameraScreen, file, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PhotoCropper) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        CameraScreen cameraScreen = this.cameraScreen;
        File file = this.file;
        ProcessCameraProvider cameraProvider = cameraScreen.cameraProvider;
        if (cameraProvider != null) {
            // Unbinding every use case stops the live camera before cropping begins; a null
            // provider just skips this step.
            cameraProvider.unbindAll();
        }
        Uri fromFile = Uri.fromFile(file);
        // The Uri is stored on the view model, so it stays available after this coroutine ends.
        cameraScreen.getConversationViewModel().imageUri = fromFile;
        ProgressBar progressBar;
        CameraScreenBinding cameraScreenBinding = (CameraScreenBinding) cameraScreen.binding;
        // Each binding lookup is null-checked because the view may be gone by now; a missing
        // binding skips only the UI step, and the Uri is still stored.
        if (cameraScreenBinding != null && (progressBar = cameraScreenBinding.progressBar) != null) {
            AppUtils.setInvisible(progressBar);
        }
        CropImageView cropImageView;
        CameraScreenBinding cameraScreenBinding2 = (CameraScreenBinding) cameraScreen.binding;
        if (cameraScreenBinding2 != null && (cropImageView = cameraScreenBinding2.cropImageView) != null) {
            // The crop view is given the same Uri that was just stored, so the view model and the
            // shown image refer to one file.
            cropImageView.setImageUriAsync(fromFile);
        }
        cameraScreen.updateButtonVisibility(false);
        return Unit.INSTANCE;
    }
}
