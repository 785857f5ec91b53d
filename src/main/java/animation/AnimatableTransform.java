/*
 * Turns a layer's keyframed transform properties into live animations and combines their current
 * values into one Android Matrix. The properties are anchor point, position, scale, rotation,
 * skew, skew angle and three opacities. The constructor creates an animation only for each
 * property the data carries; addAnimationsTo and addListener then register them with an owner and
 * a listener. setValueCallback lets a caller override a property by key, creating a static
 * animation when none exists. getMatrix and getMatrixForProgress both rebuild the shared
 * transformMatrix in place, so each call overwrites the matrix the other returned.
 */
package animation;

import android.graphics.Matrix;
import android.graphics.PointF;

import app.animation.Keyframe;
import app.animation.KeyframeValueProvider;
import app.animation.ScaleXY;

import core.PropertyKeys;

import model.AnimatableTransformData;

import layer.AnimationOwner;

import java.util.Collections;

public final class AnimatableTransform {
    /**
     * Reused by every getMatrix and getMatrixForProgress call; a caller that needs the result
     * after the next call must copy it.
     */
    public final Matrix transformMatrix = new Matrix();
    public BaseKeyframeAnimation anchorPoint;
    public BaseKeyframeAnimation position;
    public BaseKeyframeAnimation scale;
    public BaseKeyframeAnimation rotation;
    public ListKeyframeAnimation skew;
    /**
     * When true, getMatrix takes its rotation from the direction of the position path and ignores
     * the rotation animation.
     */
    public final boolean autoOrient;
    /**
     * Scratch matrices and value buffer for the skew step of getMatrix. They are non-null whenever
     * skew is non-null, which both the constructor and the SKEW branch of setValueCallback keep
     * true.
     */
    public Matrix rotationMatrix;
    public Matrix skewMatrix;
    public Matrix inverseRotationMatrix;
    public float[] matrixValues;
    public ListKeyframeAnimation skewAngle;
    public BaseKeyframeAnimation opacity;
    public BaseKeyframeAnimation startOpacity;
    public BaseKeyframeAnimation endOpacity;

    public AnimatableTransform(AnimatableTransformData animatableTransformData) {
        this.anchorPoint = animatableTransformData.anchorPoint == null ? null : animatableTransformData.anchorPoint.createAnimation();
        this.position = animatableTransformData.position == null ? null : animatableTransformData.position.createAnimation();
        this.scale = animatableTransformData.scale == null ? null : animatableTransformData.scale.createAnimation();
        this.rotation = animatableTransformData.rotation == null ? null : animatableTransformData.rotation.createAnimation();
        this.skew = animatableTransformData.skew == null ? null : animatableTransformData.skew.createAnimation();
        this.autoOrient = animatableTransformData.autoOrient;
        if (skew != null) {
            this.rotationMatrix = new Matrix();
            this.skewMatrix = new Matrix();
            this.inverseRotationMatrix = new Matrix();
            this.matrixValues = new float[9];
        } else {
            this.rotationMatrix = null;
            this.skewMatrix = null;
            this.inverseRotationMatrix = null;
            this.matrixValues = null;
        }
        this.skewAngle = animatableTransformData.skewAngle == null ? null : animatableTransformData.skewAngle.createAnimation();
        // Unlike the other properties, opacity is not assigned here when the data has none, so it
        // keeps the field default of null.
        if (animatableTransformData.opacity != null) {
            this.opacity = animatableTransformData.opacity.createAnimation();
        }
        this.startOpacity = animatableTransformData.startOpacity != null ? animatableTransformData.startOpacity.createAnimation() : null;
        this.endOpacity = animatableTransformData.endOpacity != null ? animatableTransformData.endOpacity.createAnimation() : null;
    }

    /**
     * Passes every field to the owner, null ones included, with the three opacities first and the
     * geometric properties in the same order addListener uses.
     */
    public final void addAnimationsTo(AnimationOwner animationOwner) {
        animationOwner.addAnimation(this.opacity);
        animationOwner.addAnimation(this.startOpacity);
        animationOwner.addAnimation(this.endOpacity);
        animationOwner.addAnimation(this.anchorPoint);
        animationOwner.addAnimation(this.position);
        animationOwner.addAnimation(this.scale);
        animationOwner.addAnimation(this.rotation);
        animationOwner.addAnimation(this.skew);
        animationOwner.addAnimation(this.skewAngle);
    }

    /**
     * Attaches the same listener to each non-null animation, so an update to any transform
     * property notifies it.
     */
    public final void addListener(AnimationListener animationListener) {
        if (this.opacity != null) {
            this.opacity.addUpdateListener(animationListener);
        }
        if (this.startOpacity != null) {
            this.startOpacity.addUpdateListener(animationListener);
        }
        if (this.endOpacity != null) {
            this.endOpacity.addUpdateListener(animationListener);
        }
        if (this.anchorPoint != null) {
            this.anchorPoint.addUpdateListener(animationListener);
        }
        if (this.position != null) {
            this.position.addUpdateListener(animationListener);
        }
        if (this.scale != null) {
            this.scale.addUpdateListener(animationListener);
        }
        if (this.rotation != null) {
            this.rotation.addUpdateListener(animationListener);
        }
        if (this.skew != null) {
            this.skew.addUpdateListener(animationListener);
        }
        if (this.skewAngle != null) {
            this.skewAngle.addUpdateListener(animationListener);
        }
    }

    /**
     * Matches the property key by identity against the known keys. Returns false for an unknown
     * key, and for POSITION_X or POSITION_Y when position is not a PathKeyframeAnimation; every
     * other known key returns true. When the target field is null, it is replaced by a
     * StaticKeyframeAnimation holding a default value: origin point, unit ScaleXY, zero rotation
     * or opacity 100. The provider then receives that default as its start and end value.
     */
    public final boolean setValueCallback(KeyframeValueProvider keyframeValueProvider, Object obj) {
        if (obj == PropertyKeys.ANCHOR_POINT) {
            if (this.anchorPoint == null) {
                this.anchorPoint = new StaticKeyframeAnimation(keyframeValueProvider, new PointF());
                return true;
            }
            this.anchorPoint.setValueCallback(keyframeValueProvider);
        } else if (obj == PropertyKeys.POSITION) {
            if (this.position == null) {
                this.position = new StaticKeyframeAnimation(keyframeValueProvider, new PointF());
                return true;
            }
            this.position.setValueCallback(keyframeValueProvider);
        } else if (obj == PropertyKeys.POSITION_X) {
            // Separate x and y callbacks exist only on path-based position animations, so other
            // position animations cannot override a single axis.
            if (this.position instanceof PathKeyframeAnimation) {
                ((PathKeyframeAnimation) this.position).xValueCallback = keyframeValueProvider;
                return true;
            }
            return false;
        } else if (obj == PropertyKeys.POSITION_Y) {
            if (this.position instanceof PathKeyframeAnimation) {
                ((PathKeyframeAnimation) this.position).yValueCallback = keyframeValueProvider;
                return true;
            }
            return false;
        } else if (obj == PropertyKeys.SCALE) {
            if (this.scale == null) {
                this.scale = new StaticKeyframeAnimation(keyframeValueProvider, new ScaleXY());
                return true;
            }
            this.scale.setValueCallback(keyframeValueProvider);
        } else if (obj == PropertyKeys.ROTATION) {
            if (this.rotation == null) {
                this.rotation = new StaticKeyframeAnimation(keyframeValueProvider, Float.valueOf(0.0f));
                return true;
            }
            this.rotation.setValueCallback(keyframeValueProvider);
        } else if (obj == PropertyKeys.OPACITY) {
            if (this.opacity == null) {
                // Opacity's default is boxed as an Integer 100, while start and end opacity use a
                // Float 100, so providers for these keys receive different value types.
                this.opacity = new StaticKeyframeAnimation(keyframeValueProvider, 100);
                return true;
            }
            this.opacity.setValueCallback(keyframeValueProvider);
        } else if (obj == PropertyKeys.START_OPACITY) {
            if (this.startOpacity == null) {
                this.startOpacity = new StaticKeyframeAnimation(keyframeValueProvider, Float.valueOf(100));
                return true;
            }
            this.startOpacity.setValueCallback(keyframeValueProvider);
        } else if (obj == PropertyKeys.END_OPACITY) {
            if (this.endOpacity == null) {
                this.endOpacity = new StaticKeyframeAnimation(keyframeValueProvider, Float.valueOf(100));
                return true;
            }
            this.endOpacity.setValueCallback(keyframeValueProvider);
        } else if (obj == PropertyKeys.SKEW) {
            if (this.skew == null) {
                this.skew = new ListKeyframeAnimation(Collections.singletonList(new Keyframe(Float.valueOf(0.0f))));
                // The skew step of getMatrix needs its scratch matrices, which the constructor
                // made only for data with skew.
                this.rotationMatrix = new Matrix();
                this.skewMatrix = new Matrix();
                this.inverseRotationMatrix = new Matrix();
                this.matrixValues = new float[9];
            }
            this.skew.setValueCallback(keyframeValueProvider);
        } else if (obj == PropertyKeys.SKEW_ANGLE) {
            // No scratch matrices are made here because the skew angle only feeds the skew step,
            // and that step runs only when skew is non-null.
            if (this.skewAngle == null) {
                this.skewAngle = new ListKeyframeAnimation(Collections.singletonList(new Keyframe(Float.valueOf(0.0f))));
            }
            this.skewAngle.setValueCallback(keyframeValueProvider);
        } else {
            return false;
        }
        return true;
    }

    /**
     * Builds transformMatrix as translate(position) · rotate · skew · scale · translate(−anchor)
     * by pre-multiplying each step, so a point is shifted by the anchor first and moved to the
     * position last. For example, with anchor (10,10), position (50,50) and nothing else set, the
     * point (10,10) maps to (0,0) and then to (50,50). A step is skipped when its value is null or
     * is an identity (zero offset, zero rotation, unit scale).
     */
    public final Matrix getMatrix() {
        float f;
        this.transformMatrix.reset();
        if (this.position != null) {
            PointF pointF = (PointF) this.position.getValue();
            if (pointF != null) {
                if (!(pointF.x == 0.0f && pointF.y == 0.0f)) {
                    this.transformMatrix.preTranslate(pointF.x, pointF.y);
                }
            }
        }
        if (this.autoOrient) {
            if (this.position != null) {
                // Orient along the path by sampling the position slightly ahead of the current progress.
                float f2 = this.position.progress;
                PointF pointF2 = (PointF) this.position.getValue();
                float f3 = pointF2.x;
                float f4 = pointF2.y;
                // The heading is atan2 of this small step in degrees, so a step from (0,0) to
                // (0,1) gives 90°. Progress is set back on the following line so the lookahead
                // leaves position at its original progress.
                this.position.setProgress(f2 + 1.0E-4f);
                pointF2 = (PointF) this.position.getValue();
                this.position.setProgress(f2);
                this.transformMatrix.preRotate((float) Math.toDegrees(Math.atan2(pointF2.y - f4, pointF2.x - f3)));
            }
        } else if (this.rotation != null) {
            // A static rotation supplies its value as a Float through getValue, while any other
            // rotation animation is read as a ListKeyframeAnimation float value.
            f = this.rotation instanceof StaticKeyframeAnimation ? ((Float) this.rotation.getValue()).floatValue() : ((ListKeyframeAnimation) this.rotation).getFloatValue();
            if (f != 0.0f) {
                this.transformMatrix.preRotate(f);
            }
        }
        if (this.skew != null) {
            // Skew along the skew-angle axis: rotate, shear, then rotate back.
            float cos = this.skewAngle == null ? 0.0f : (float) Math.cos(Math.toRadians((double) (-this.skewAngle.getFloatValue() + 90.0f)));
            float sin = this.skewAngle == null ? 1.0f : (float) Math.sin(Math.toRadians((double) (-this.skewAngle.getFloatValue() + 90.0f)));
            // Shear factor; a skew of 45° gives tan 45° = 1.
            float f3 = (float) Math.tan(Math.toRadians((double) this.skew.getFloatValue()));
            for (int i = 0; i < 9; i++) {
                this.matrixValues[i] = 0.0f;
            }
            // matrixValues uses Android's row-major 3×3 layout: indices 0, 1, 3 and 4 are scaleX,
            // skewX, skewY and scaleY, and index 8 is the perspective scale.
            this.matrixValues[0] = cos;
            this.matrixValues[1] = sin;
            float f2 = -sin;
            this.matrixValues[3] = f2;
            this.matrixValues[4] = cos;
            this.matrixValues[8] = 1.0f;
            this.rotationMatrix.setValues(this.matrixValues);
            for (int i2 = 0; i2 < 9; i2++) {
                this.matrixValues[i2] = 0.0f;
            }
            this.matrixValues[0] = 1.0f;
            // The shear goes in index 3 (skewY), so y gains tan(skew) times x; with a skew of 45°,
            // the point (1,0) becomes (1,1).
            this.matrixValues[3] = f3;
            this.matrixValues[4] = 1.0f;
            this.matrixValues[8] = 1.0f;
            this.skewMatrix.setValues(this.matrixValues);
            for (int i3 = 0; i3 < 9; i3++) {
                this.matrixValues[i3] = 0.0f;
            }
            // This is the transpose of the first rotation, which undoes it.
            this.matrixValues[0] = cos;
            this.matrixValues[1] = f2;
            this.matrixValues[3] = sin;
            this.matrixValues[4] = cos;
            this.matrixValues[8] = 1.0f;
            this.inverseRotationMatrix.setValues(this.matrixValues);
            // After these pre-concatenations the product is inverse · shear · rotation, so a point
            // is rotated onto the skew axis, sheared, and rotated back.
            this.skewMatrix.preConcat(this.rotationMatrix);
            this.inverseRotationMatrix.preConcat(this.skewMatrix);
            this.transformMatrix.preConcat(this.inverseRotationMatrix);
        }
        if (this.scale != null) {
            ScaleXY scaleXY = (ScaleXY) this.scale.getValue();
            if (scaleXY != null) {
                if (!(scaleXY.scaleX == 1.0f && scaleXY.scaleY == 1.0f)) {
                    this.transformMatrix.preScale(scaleXY.scaleX, scaleXY.scaleY);
                }
            }
        }
        if (this.anchorPoint != null) {
            PointF pointF3 = (PointF) this.anchorPoint.getValue();
            if (pointF3 != null) {
                if (!(pointF3.x == 0.0f && pointF3.y == 0.0f)) {
                    this.transformMatrix.preTranslate(-pointF3.x, -pointF3.y);
                }
            }
        }
        return this.transformMatrix;
    }

    /**
     * Builds a partial transform for fraction f of position, scale and rotation, again in
     * transformMatrix. Translation and rotation grow linearly with f, while scale is raised to the
     * power f: a scale of 4 at f = 0.5 gives 2, and at f = 0 it gives 1. Rotation pivots on the
     * anchor point, or on the origin when there is no anchor; the anchor offset, skew and
     * auto-orient are not applied.
     */
    public final Matrix getMatrixForProgress(float f) {
        PointF pointF = this.position == null ? null : (PointF) this.position.getValue();
        ScaleXY scaleXY = this.scale == null ? null : (ScaleXY) this.scale.getValue();
        this.transformMatrix.reset();
        if (pointF != null) {
            this.transformMatrix.preTranslate(pointF.x * f, pointF.y * f);
        }
        if (scaleXY != null) {
            this.transformMatrix.preScale((float) Math.pow((double) scaleXY.scaleX, (double) f), (float) Math.pow((double) scaleXY.scaleY, (double) f));
        }
        if (this.rotation != null) {
            float floatValue = ((Float) this.rotation.getValue()).floatValue();
            PointF pointF2 = this.anchorPoint == null ? null : (PointF) this.anchorPoint.getValue();
            this.transformMatrix.preRotate(floatValue * f, pointF2 == null ? 0.0f : pointF2.x, pointF2 == null ? 0.0f : pointF2.y);
        }
        return this.transformMatrix;
    }
}
