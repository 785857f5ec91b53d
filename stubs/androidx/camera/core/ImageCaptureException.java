package androidx.camera.core;

/**
 * Stand-in for CameraX (androidx.camera is not served; there is no camera device here): why a picture was not taken or saved.
 */
public class ImageCaptureException extends Exception {
    /**
     * CameraX's constructor also takes an error code first.
     */
    public ImageCaptureException(String message, Throwable cause) {
        super(message, cause);
    }
}
