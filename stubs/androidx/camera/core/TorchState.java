package androidx.camera.core;

/**
 * Stand-in for CameraX (androidx.camera is not served; there is no camera device here): whether the torch is on.
 */
public final class TorchState {
    public static final int OFF = 0;
    public static final int ON = 1;

    private TorchState() {
    }
}
