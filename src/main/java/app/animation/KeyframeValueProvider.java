/*
 * KeyframeValueProvider returns a stored value for an animation frame. computeValue writes the
 * segment's frames, values and progress into one shared FrameInfo and then hands it to getValue.
 * The base getValue ignores that FrameInfo, but a subclass can override it.
 */
package app.animation;

import androidx.annotation.Nullable;

import g.m0_2;

public class KeyframeValueProvider {
    
    public Object value;
    public final FrameInfo frameInfo = new FrameInfo();

    public KeyframeValueProvider() {
    }

    public KeyframeValueProvider(@Nullable m0_2 value) {
        this.value = value;
    }

    public Object getValue(FrameInfo frameInfo) {
        return value;
    }

    /**
     * Every call overwrites the same FrameInfo instance. Code that keeps a reference to it will
     * see the next call's values.
     */
    public final Object computeValue(float startFrame, float endFrame, Object startValue, Object endValue, float linearKeyframeProgress, float interpolatedKeyframeProgress, float overallProgress) {
        FrameInfo info = this.frameInfo;
        info.startFrame = startFrame;
        info.endFrame = endFrame;
        info.startValue = startValue;
        info.endValue = endValue;
        info.linearKeyframeProgress = linearKeyframeProgress;
        info.interpolatedKeyframeProgress = interpolatedKeyframeProgress;
        info.overallProgress = overallProgress;
        return getValue(info);
    }

}
