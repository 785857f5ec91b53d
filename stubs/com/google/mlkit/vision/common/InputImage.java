package com.google.mlkit.vision.common;

import android.graphics.Bitmap;

/**
 * Stand-in for ML Kit's InputImage (com.google.mlkit:vision-common is not served): a picture to
 * recognise, held as a Bitmap with the clockwise rotation that makes it upright.
 */
public class InputImage {
    private final Bitmap bitmap;
    private final int rotationDegrees;

    private InputImage(Bitmap bitmap, int rotationDegrees) {
        this.bitmap = bitmap;
        this.rotationDegrees = rotationDegrees;
    }

    /**
     * Only fromBitmap exists here; ML Kit's InputImage also builds images from media images, byte
     * buffers and file paths.
     */
    public static InputImage fromBitmap(Bitmap bitmap, int rotationDegrees) {
        if (bitmap == null) {
            throw new NullPointerException("bitmap");
        }
        if (rotationDegrees != 0 && rotationDegrees != 90 && rotationDegrees != 180 && rotationDegrees != 270) {
            throw new IllegalArgumentException("Invalid rotation. Only 0, 90, 180, 270 are supported currently.");
        }
        return new InputImage(bitmap, rotationDegrees);
    }

    public int getRotationDegrees() {
        return rotationDegrees;
    }

    public Bitmap getBitmapInternal() {
        return bitmap;
    }
}
