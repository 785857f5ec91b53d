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

    /** Decodes the picture behind a content or file uri through the app's content resolver. */
    public static InputImage fromFilePath(Context context, Uri imageUri) throws IOException {
        if (context == null || imageUri == null) {
            throw new NullPointerException("context and imageUri must not be null");
        }
        Bitmap bitmap;
        try (InputStream in = context.getContentResolver().openInputStream(imageUri)) {
            if (in == null) {
                throw new IOException("cannot open " + imageUri);
            }
            bitmap = BitmapFactory.decodeStream(in);
        }
        if (bitmap == null) {
            throw new IOException("not a picture: " + imageUri);
        }
        return new InputImage(bitmap, 0);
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
