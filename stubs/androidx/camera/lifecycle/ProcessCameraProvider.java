package androidx.camera.lifecycle;

import android.content.Context;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraDeviceStandIn;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.UseCase;
import androidx.concurrent.futures.ResolvableFuture;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Arrays;

import standin.MainThread;

/**
 * Stand-in for CameraX's ProcessCameraProvider (androidx.camera is not served; there is no camera
 * device here): binds use cases to the stand-in device (CameraDeviceStandIn) for as long as the
 * lifecycle owner lives, as the real one does; its instance is ready at once.
 */
public final class ProcessCameraProvider {
    private static final ProcessCameraProvider INSTANCE = new ProcessCameraProvider();

    private ProcessCameraProvider() {
    }

    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        ResolvableFuture<ProcessCameraProvider> future = ResolvableFuture.create();
        future.set(INSTANCE);
        return future;
    }

    public Camera bindToLifecycle(LifecycleOwner lifecycleOwner, CameraSelector cameraSelector, UseCase... useCases) {
        if (!MainThread.isMainThread()) {
            throw new IllegalStateException("Not in application's main thread");
        }
        if (lifecycleOwner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            throw new IllegalArgumentException("Trying to create use case mediator with destroyed lifecycle.");
        }
        // The use cases are bound at once, whatever the lifecycle state, and only ON_DESTROY
        // unbinds them; CameraX runs the camera only while the owner is started and stops it on
        // ON_STOP.
        Camera camera = CameraDeviceStandIn.bind(cameraSelector, useCases);
        UseCase[] mine = Arrays.copyOf(useCases, useCases.length);
        lifecycleOwner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                CameraDeviceStandIn.unbind(mine);
            }
        });
        return camera;
    }

    public void unbindAll() {
        CameraDeviceStandIn.unbindAll();
    }
}
