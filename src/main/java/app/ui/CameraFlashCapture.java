/*
 * Coroutine body that takes one photo for the camera screen. It applies the screen's current flash
 * mode to the ImageCapture use case and names a file in the app's external cache from the
 * millisecond clock with a .png suffix. It then asks CameraX to write the shot there on the
 * screen's camera executor. The outcome goes to a PhotoSaveCallback that carries the same file, so
 * the saved image can be found again. When no ImageCapture is bound, nothing happens.
 */
package app.ui;

import android.content.Context;

import androidx.camera.core.ImageCapture;

import com.pelrebex.offline.transaltor.all.languagetranslator.fragments.CameraScreen;

import java.io.File;
import java.util.Objects;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class CameraFlashCapture extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CameraScreen cameraScreen;

    public CameraFlashCapture(CameraScreen cameraScreen, Continuation continuation) {
        super(2, continuation);
        this.cameraScreen = cameraScreen;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CameraFlashCapture(cameraScreen, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CameraFlashCapture) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        CameraScreen cameraScreen = this.cameraScreen;
        ImageCapture imageCapture = cameraScreen.imageCapture;
        if (imageCapture != null) {
            imageCapture.setFlashMode(cameraScreen.flashMode);
            Context context = cameraScreen.getContext();
            // The name is the current millisecond count plus ".png", so two captures in the same
            // millisecond would share one path. A detached fragment has no context, so file stays
            // null and the next line throws NullPointerException instead of capturing.
            File file = context != null ? new File(context.getExternalCacheDir() + File.separator + System.currentTimeMillis() + ".png") : null;
            Objects.requireNonNull(file);
            ImageCapture.OutputFileOptions outputFileOptions = new ImageCapture.OutputFileOptions.Builder(file).build();
            ImageCapture imageCapture2 = cameraScreen.imageCapture;
            // The field is read and null-checked again rather than reusing the earlier local, so
            // takePicture only runs against a use case that is still set.
            if (imageCapture2 != null) {
                imageCapture2.takePicture(outputFileOptions, cameraScreen.cameraExecutor, new PhotoSaveCallback(cameraScreen, file));
            }
        }
        return Unit.INSTANCE;
    }
}
