package androidx.camera.core;

import android.graphics.PointF;

/**
 * Stand-in for CameraX (androidx.camera is not served; there is no camera device here): turns a point of a view into a MeteringPoint.
 */
public abstract class MeteringPointFactory {
    /** The point in normalised coordinates (0 to 1). */
    protected abstract PointF convertPoint(float x, float y);

    public final MeteringPoint createPoint(float x, float y) {
        PointF p = convertPoint(x, y);
        return new MeteringPoint(p.x, p.y);
    }
}
