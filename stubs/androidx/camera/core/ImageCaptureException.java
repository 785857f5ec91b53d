package androidx.camera.core;

/**
 * Stand-in for CameraX (androidx.camera is not served; there is no camera device here): why a picture was not taken or saved.
 */
public class ImageCaptureException extends Exception {
    private final int imageCaptureError;

    public ImageCaptureException(int imageCaptureError, String message, Throwable cause) {
        super(message, cause);
        this.imageCaptureError = imageCaptureError;
    }

}
