package com.google.mlkit.vision.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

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

    public static InputImage fromBitmap(Bitmap bitmap, int rotationDegrees) {
        if (bitmap == null) {
            throw new NullPointerException("bitmap");
        }
        if (rotationDegrees != 0 && rotationDegrees != 90 && rotationDegrees != 180 && rotationDegrees != 270) {
            throw new IllegalArgumentException("Invalid rotation. Only 0, 90, 180, 270 are supported currently.");
        }
        return new InputImage(bitmap, rotationDegrees);
    }

    public int getWidth() {
        return rotationDegrees % 180 == 0 ? bitmap.getWidth() : bitmap.getHeight();
    }

    public int getHeight() {
        return rotationDegrees % 180 == 0 ? bitmap.getHeight() : bitmap.getWidth();
    }

    public int getRotationDegrees() {
        return rotationDegrees;
    }

    public Bitmap getBitmapInternal() {
        return bitmap;
    }
}
