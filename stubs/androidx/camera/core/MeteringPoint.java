package androidx.camera.core;

import android.util.Rational;

/**
 * Stand-in for CameraX (androidx.camera is not served; there is no camera device here): a point to focus or meter on, in the preview's normalised coordinates (0 to 1).
 */
public class MeteringPoint {
    private final float x;
    private final float y;
    private final float size;
    private final Rational surfaceAspectRatio;

    MeteringPoint(float x, float y, float size, Rational surfaceAspectRatio) {
        this.x = x;
        this.y = y;
        this.size = size;
        this.surfaceAspectRatio = surfaceAspectRatio;
    }

    float getX() {
        return x;
    }

    float getY() {
        return y;
    }

    public float getSize() {
        return size;
    }

}
