/*
 * Declares only zoom and focus; CameraX's CameraControl also has torch, linear zoom and exposure
 * calls.
 */
package androidx.camera.core;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Stand-in for CameraX (androidx.camera is not served; there is no camera device here): zoom and focus of the open camera.
 */
public interface CameraControl {
    ListenableFuture<Void> setZoomRatio(float ratio);

    ListenableFuture<FocusMeteringResult> startFocusAndMetering(FocusMeteringAction action);

    /** Why an operation did not run: the camera is closed. */
    final class OperationCanceledException extends Exception {
        public OperationCanceledException(String message) {
            super(message);
        }
    }
}
