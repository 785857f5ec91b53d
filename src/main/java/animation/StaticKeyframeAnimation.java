/*
 * Holds one fixed value and gets every result from its value callback, passing that value as both
 * start and end and the current progress for each progress argument. It has no keyframes, and
 * setProgress only stores the progress.
 */
package animation;

import app.animation.Keyframe;
import app.animation.KeyframeValueProvider;

import java.util.Collections;

public final class StaticKeyframeAnimation extends BaseKeyframeAnimation {
    public final Object value;

    @Override
    public final float getStartProgress() {
        return 1.0f;
    }

    public StaticKeyframeAnimation(KeyframeValueProvider keyframeValueProvider, Object obj) {
        super(Collections.emptyList());
        setValueCallback(keyframeValueProvider);
        this.value = obj;
    }

    @Override
    public final void notifyIfReady() {
        // getValue needs a callback to produce anything, so listeners are notified only once one
        // is set.
        if (this.valueCallback != null) {
            super.notifyIfReady();
        }
    }

    @Override
    public final Object getValue() {
        return this.valueCallback.computeValue(0.0f, 0.0f, this.value, this.value, this.progress, this.progress, this.progress);
    }

    @Override
    public final Object getValueForKeyframe(Keyframe keyframe, float f) {
        return getValue();
    }

    @Override
    public final void setProgress(float f) {
        this.progress = f;
    }
}
