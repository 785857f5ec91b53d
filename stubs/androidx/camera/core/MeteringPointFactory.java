package androidx.camera.core;

import android.graphics.PointF;
import android.util.Rational;

/**
 * Stand-in for CameraX (androidx.camera is not served; there is no camera device here): turns a point of a view into a MeteringPoint.
 */
public abstract class MeteringPointFactory {
    private final Rational surfaceAspectRatio;

    public MeteringPointFactory() {
        this(null);
    }

    public MeteringPointFactory(Rational surfaceAspectRatio) {
        this.surfaceAspectRatio = surfaceAspectRatio;
    }

    public static float getDefaultPointSize() {
        return 0.15f;
    }

    /** The point in normalised coordinates (0 to 1). */
    protected abstract PointF convertPoint(float x, float y);

    public final MeteringPoint createPoint(float x, float y) {
        return createPoint(x, y, getDefaultPointSize());
    }

    public final MeteringPoint createPoint(float x, float y, float size) {
        PointF p = convertPoint(x, y);
        return new MeteringPoint(p.x, p.y, size, surfaceAspectRatio);
    }
}
