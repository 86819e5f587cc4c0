/*
 * Turns a transform model's six keyframed properties into evaluators once, in the constructor, and
 * then handles them as a group. They can be registered on a layer or given one listener in a
 * single call, combined into a matrix, or have a value callback swapped in. The one Matrix field
 * is reused, so every getMatrix call returns the same object and overwrites what it held before.
 */
package com.chartboost.heliumsdk.impl;

import android.graphics.Matrix;
import android.graphics.PointF;

import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.value.LottieValueCallback;

/** The animations of a transform model, and the matrix they give applied a number of times. */
public class AnimatableTransform {
    public final BaseKeyframeAnimation2<PointF, PointF> anchorPoint;
    public final BaseKeyframeAnimation2<PointF, PointF> position;
    public final BaseKeyframeAnimation2<PointF, PointF> scale;
    public final BaseKeyframeAnimation2<Float, Float> rotation;
    public final BaseKeyframeAnimation2<Float, Float> startOpacity;
    public final BaseKeyframeAnimation2<Float, Float> endOpacity;
    public final Matrix matrix = new Matrix();

    public AnimatableTransform(TransformModel model) {
        anchorPoint = model.anchorPoint.createEvaluator();
        position = model.position.createEvaluator();
        scale = model.scale.createEvaluator();
        rotation = model.rotation.createEvaluator();
        startOpacity = model.startOpacity.createEvaluator();
        endOpacity = model.endOpacity.createEvaluator();
    }

    private BaseKeyframeAnimation2<?, ?>[] animations() {
        // Fixed order: anchor, position, scale, rotation, start opacity, end opacity. A new
        // property has to be added here as well, or layers and listeners never see it.
        return new BaseKeyframeAnimation2<?, ?>[]{anchorPoint, position, scale, rotation, startOpacity, endOpacity};
    }

    public void addAnimationsToLayer(BaseLayer layer) {
        for (BaseKeyframeAnimation2<?, ?> animation : animations()) {
            layer.addAnimation(animation);
        }
    }

    public void addListener(BaseKeyframeAnimation2.AnimationListener listener) {
        for (BaseKeyframeAnimation2<?, ?> animation : animations()) {
            animation.listeners.add(listener);
        }
    }

    /** The transform applied {@code amount} times: moved, rotated and scaled that often about the anchor point. */
    public Matrix getMatrix(float amount) {
        PointF anchor = anchorPoint.getValue();
        PointF move = position.getValue();
        PointF size = scale.getValue();
        // Reset is needed because the pre* calls compose onto whatever the matrix already holds;
        // without it, each call would stack on the previous one.
        matrix.reset();
        // With pre-concatenation the last call acts first on a point: it is scaled about the
        // anchor, then rotated about it, then moved.
        matrix.preTranslate(move.x * amount, move.y * amount);
        matrix.preRotate(rotation.getValue() * amount, anchor.x, anchor.y);
        // Scale is in percent and compounds with amount, while move and rotation grow linearly.
        // Scale 200 (factor 2) at amount 3 gives 2^3 = 8; position (10, 0) and 30 degrees give
        // (30, 0) and 90 degrees.
        matrix.preScale((float) Math.pow(size.x / 100f, amount), (float) Math.pow(size.y / 100f, amount), anchor.x, anchor.y);
        return matrix;
    }

    /** Sets the value callback of the transform's property; false when the property is none of them. */
    @SuppressWarnings("unchecked")
    public <T> boolean applyValueCallback(T property, LottieValueCallback<T> callback) {
        // Properties are matched by identity against the LottieProperty constants; each unchecked
        // cast relies on the caller pairing a constant with a callback of its value type.
        if (property == LottieProperty.TRANSFORM_ANCHOR_POINT) {
            anchorPoint.valueCallback = (LottieValueCallback<PointF>) callback;
        } else if (property == LottieProperty.TRANSFORM_POSITION) {
            position.valueCallback = (LottieValueCallback<PointF>) callback;
        } else if (property == LottieProperty.TRANSFORM_ROTATION) {
            rotation.valueCallback = (LottieValueCallback<Float>) callback;
        } else if (property == LottieProperty.TRANSFORM_START_OPACITY) {
            startOpacity.valueCallback = (LottieValueCallback<Float>) callback;
        } else if (property == LottieProperty.TRANSFORM_END_OPACITY) {
            endOpacity.valueCallback = (LottieValueCallback<Float>) callback;
        } else {
            return false;
        }
        return true;
    }
}
