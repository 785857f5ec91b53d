package androidx.camera.core;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Stand-in for CameraX (androidx.camera is not served; there is no camera device here): zoom, torch and focus of the open camera.
 */
public interface CameraControl {
    ListenableFuture<Void> enableTorch(boolean torch);

    ListenableFuture<Void> setZoomRatio(float ratio);

    ListenableFuture<Void> setLinearZoom(float linearZoom);

    ListenableFuture<FocusMeteringResult> startFocusAndMetering(FocusMeteringAction action);

    ListenableFuture<Void> cancelFocusAndMetering();

    /** Why an operation did not run: the camera is closed. */
    final class OperationCanceledException extends Exception {
        public OperationCanceledException(String message) {
            super(message);
        }
    }
}
