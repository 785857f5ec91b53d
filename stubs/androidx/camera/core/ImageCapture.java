package androidx.camera.core;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

/**
 * Stand-in for CameraX (androidx.camera is not served; there is no camera device here): takes still pictures. The stand-in device's picture is plain (one colour, lighter with the
 * flash on), written as a PNG into the file the app names, on the executor the app gives.
 */
public final class ImageCapture extends UseCase {
    public static final int FLASH_MODE_AUTO = 0;
    public static final int FLASH_MODE_ON = 1;
    public static final int FLASH_MODE_OFF = 2;

    private int flashMode;

    private ImageCapture(Builder builder) {
        this.flashMode = builder.flashMode;
    }

    public void setFlashMode(int flashMode) {
        if (flashMode != FLASH_MODE_AUTO && flashMode != FLASH_MODE_ON && flashMode != FLASH_MODE_OFF) {
            throw new IllegalArgumentException("Invalid flash mode: " + flashMode);
        }
        this.flashMode = flashMode;
    }

    public void takePicture(OutputFileOptions outputFileOptions, Executor executor, OnImageSavedCallback callback) {
        CameraDeviceStandIn camera = boundCamera();
        int flash = flashMode;
        Runnable work = () -> {
            if (camera == null) {
                callback.onError(new ImageCaptureException("Not bound to a valid Camera [" + this + "]", null));
                return;
            }
            File file = outputFileOptions.file;
            try {
                // Only FLASH_MODE_ON lightens the picture; FLASH_MODE_AUTO counts as no flash
                // here, whereas CameraX fires the flash in auto mode when the scene is dark.
                camera.writePicture(file, flash == FLASH_MODE_ON);
            } catch (IOException e) {
                callback.onError(new ImageCaptureException("Failed to write the picture to " + file, e));
                return;
            }
            callback.onImageSaved(new OutputFileResults());
        };
        try {
            executor.execute(work);
        } catch (RejectedExecutionException e) {
            // The app's executor is shut down: nobody is left to tell.
        }
    }

    public interface OnImageSavedCallback {
        void onImageSaved(OutputFileResults outputFileResults);

        void onError(ImageCaptureException exception);
    }

    public static final class OutputFileOptions {
        final File file;

        private OutputFileOptions(File file) {
            this.file = file;
        }

        public static final class Builder {
            private final File file;

            public Builder(File file) {
                this.file = file;
            }

            public OutputFileOptions build() {
                return new OutputFileOptions(file);
            }
        }
    }

    public static class OutputFileResults {
    }

    /** The stand-in device has one capture mode and no orientation: those settings change nothing. */
    public static final class Builder {
        private int flashMode = FLASH_MODE_OFF;

        public Builder setCaptureMode(int captureMode) {
            return this;
        }

        public Builder setFlashMode(int flashMode) {
            this.flashMode = flashMode;
            return this;
        }

        public Builder setTargetRotation(int rotation) {
            return this;
        }

        public ImageCapture build() {
            return new ImageCapture(this);
        }
    }
}
