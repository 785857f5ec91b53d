/*
 * Bitmap transformation that passes scaling to BitmapScaler.fitCenter and marks disk cache keys
 * with a fixed byte string, so every instance acts as one and the same transformation.
 */
package app.image;

import android.graphics.Bitmap;

import app.pool.BitmapPool;

import app.load.Charsets;

import java.security.MessageDigest;

public final class FitCenter extends BitmapTransformation {
    public static final byte[] ID_BYTES = "com.bumptech.glide.load.resource.bitmap.FitCenter".getBytes(Charsets.CHARSET);

    @Override // app.image.BitmapTransformation
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }

    @Override // app.image.BitmapTransformation
    public final Bitmap transform(BitmapPool byteArrayPool, Bitmap bitmap, int i, int i2) {
        return BitmapScaler.fitCenter(byteArrayPool, bitmap, i, i2);
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality by type alone matches the constant hash below, so any two FitCenter instances
        // compare equal and hash alike.
        return obj instanceof FitCenter;
    }

    @Override
    public final int hashCode() {
        return 1572326941;
    }
}
