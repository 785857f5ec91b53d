package androidx.camera.core;

/**
 * Stand-in for CameraX (androidx.camera is not served; there is no camera device here): the outcome of a focus request.
 */
public final class FocusMeteringResult {
    FocusMeteringResult() {
    }
}
