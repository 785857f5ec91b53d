/*
 * Keyframe holds one animation segment: a start and end value, the frame where it begins and
 * optionally where it ends, and up to three interpolators. getStartProgress and getEndProgress
 * turn those frames into fractions of the span between composition.l and composition.m, and cache
 * the results in startProgress and endProgress. A keyframe with no composition always reports the
 * full range of 0 to 1.
 */
package app.animation;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import g.l_2;

public class Keyframe {
    
    public final @Nullable l_2 composition;
    
    public final Object startValue;
    public Object endValue;
    
    public final float startFrame;
    public @Nullable Float endFrame;

    public final @Nullable Interpolator xInterpolator;
    public final @Nullable Interpolator yInterpolator;
    public final @Nullable Interpolator interpolator;

    /**
     * Float.MIN_VALUE marks a progress value that has not been computed yet. If a real result ever
     * equals it, the getters simply recompute it on each call.
     */
    public float startProgress = Float.MIN_VALUE;
    public float endProgress = Float.MIN_VALUE;

    /**
     * These fields start at fixed marker values, and the class itself never reassigns them.
     */
    public float startValueFloat = -3987645.8f;
    public float endValueFloat = -3987645.8f;
    public @Nullable PointF startPoint = null;
    public @Nullable PointF endPoint = null;

    public int startValueInt = 784923401;
    public int endValueInt = 784923401;

    /**
     * This constructor takes a single interpolator that covers the whole value, and leaves the
     * per-axis interpolators null.
     */
    public Keyframe(l_2 composition, @Nullable Object startValue, @Nullable Object endValue,
                    @Nullable Interpolator interpolator, float startFrame, @Nullable Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.interpolator = interpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * This constructor takes separate x and y interpolators. endFrame stays null, so
     * getEndProgress reports 1 for this keyframe.
     */
    public Keyframe(l_2 composition, @Nullable Object startValue, @Nullable Object endValue,
             @Nullable Interpolator xInterpolator, @Nullable Interpolator yInterpolator,
             float startFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.interpolator = null;
        this.startFrame = startFrame;
        this.endFrame = null;
    }

    /**
     * This constructor sets every interpolator slot and both frames.
     */
    public Keyframe(l_2 composition, @Nullable PointF startValue,
                    @Nullable PointF endValue,
                    @Nullable Interpolator interpolator, @Nullable Interpolator xInterpolator,
                    @Nullable Interpolator yInterpolator, float startFrame, @Nullable Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.interpolator = interpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * Builds a keyframe that holds one value for its whole span, with start and end the same. With
     * no composition and no interpolators, isStatic is true and progress spans 0 to 1.
     */
    public Keyframe(Object startValue) {
        this.composition = null;
        this.startValue = startValue;
        this.endValue = startValue;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.interpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }

    /**
     * Like the one-value constructor, but the start and end values can differ. It is still static,
     * with no composition.
     */
    public Keyframe(n.c startValue, n.c endValue) {
        this.composition = null;
        this.startValue = startValue;
        this.endValue = endValue;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.interpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }

    /**
     * Only the constructors at 37, 49 and 62 can make this false, and only when they are given a
     * non-null interpolator.
     */
    public final boolean isStatic() {
        return xInterpolator == null && yInterpolator == null && interpolator == null;
    }

    /**
     * Computed once and then cached. For example, with l=0, m=100 and startFrame=25, the result is
     * 25/100 = 0.25.
     */
    public final float getStartProgress() {
        if (composition == null) {
            return 0f;
        }
        if (startProgress == Float.MIN_VALUE) {
            startProgress = (startFrame - composition.l) / (composition.m - composition.l);
        }
        return startProgress;
    }

    /**
     * A null endFrame means the segment runs to the end, so the result is 1. Otherwise the
     * keyframe's share of the span is added to the start. For example, with l=0, m=100,
     * startFrame=25 and endFrame=50, the result is 0.25 + 25/100 = 0.5.
     */
    public final float getEndProgress() {
        if (composition == null) {
            return 1f;
        }
        if (endProgress == Float.MIN_VALUE) {
            if (endFrame == null) {
                endProgress = 1f;
            } else {
                float progress = getStartProgress();
                float keyframeDuration = endFrame - startFrame;
                float compositionDuration = composition.m - composition.l;
                // The division is done in double and then narrowed. If m equals l, the result is
                // infinite or NaN rather than an exception.
                endProgress = (float) (progress + ((double) keyframeDuration / compositionDuration));
            }
        }
        return endProgress;
    }

    @NonNull
    @Override
    public final String toString() {
        return "Keyframe{" +
                "startValue=" + startValue +
                ", endValue=" + endValue +
                ", startFrame=" + startFrame +
                ", endFrame=" + endFrame +
                ", interpolator=" + interpolator +
                '}';
    }
}
