package androidx.camera.core;

/**
 * Stand-in for CameraX (androidx.camera is not served; there is no camera device here): a camera that cannot be used.
 */
public class CameraUnavailableException extends Exception {
    public static final int CAMERA_UNKNOWN_ERROR = 0;

    private final int reason;

    public CameraUnavailableException(int reason, String message) {
        super(message);
        this.reason = reason;
    }

}
