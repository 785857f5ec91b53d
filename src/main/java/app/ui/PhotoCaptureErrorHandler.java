/*
 * Coroutine body run after a failed image capture: it hides the camera screen's progress bar
 * through its binding and shows a capture-failed toast. Each step is skipped when the binding or
 * the context is gone. create copies the screen and exception into each fresh instance, and invoke
 * runs the body straight away.
 */
package app.ui;

import android.content.Context;

import androidx.camera.core.ImageCaptureException;

import app.ui.binding.CameraScreenBinding;
import app.util.AppUtils;

import com.pelrebex.offline.transaltor.all.languagetranslator.fragments.CameraScreen;
import com.pelrebex.offline.translator.all.languagetranslator.R;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The picture could not be taken (PhotoSaveCallback.onError, relaunched on the main thread): the
 * progress bar goes and a toast says so; the preview stays for another try.
 */
public final class PhotoCaptureErrorHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CameraScreen cameraScreen;
    public final ImageCaptureException exception;

    public PhotoCaptureErrorHandler(CameraScreen cameraScreen, ImageCaptureException exception, Continuation continuation) {
        super(2, continuation);
        this.cameraScreen = cameraScreen;
        this.exception = exception;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A new instance with the same screen and exception is made for each start; the scope
        // argument is not kept.
        return new PhotoCaptureErrorHandler(cameraScreen, exception, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body at once with Unit; it has no suspension point, so the result is always
        // Unit.
        return ((PhotoCaptureErrorHandler) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // If the coroutine resumed with a failure, it is rethrown here before any view is touched.
        ResultKt.throwOnFailure(obj);
        CameraScreenBinding binding = cameraScreen.binding;
        // The binding is null after the view is destroyed, and the progress bar is then left
        // alone.
        if (binding != null) {
            AppUtils.setInvisible(binding.progressBar);
        }
        Context context = cameraScreen.getContext();
        // A detached fragment has no context, so no toast is shown.
        if (context != null) {
            AppUtils.showToast(context, context.getString(R.string.camera_capture_failed));
        }
        return Unit.INSTANCE;
    }
}
