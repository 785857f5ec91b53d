package androidx.camera.core;

/**
 * Stand-in for CameraX (androidx.camera is not served; there is no camera device here): a point to focus or meter on, in the preview's normalised coordinates (0 to 1).
 */
public class MeteringPoint {
    private final float x;
    private final float y;

    MeteringPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    float getX() {
        return x;
    }

    float getY() {
        return y;
    }

}
