/*
 * Holds point keyframes and picks an animation for them: when the first keyframe is static it
 * builds a PointKeyframeAnimation, otherwise a PointPathKeyframeAnimation. isStatic requires
 * exactly one keyframe that is itself static.
 */
package com.chartboost.heliumsdk.impl;

import android.graphics.PointF;

import com.airbnb.lottie.value.Keyframe;

import java.util.List;

/**
 * Keyframe set for point values.
 *
 */
public class PointKeyframeSet implements AnimatableProperty<PointF, PointF> {
    public final List<Keyframe<PointF>> keyframes;

    public PointKeyframeSet(List<Keyframe<PointF>> keyframes) {
        this.keyframes = keyframes;
    }

    @Override
    public List<Keyframe<PointF>> getKeyframes() {
        return keyframes;
    }

    @Override
    public boolean isStatic() {
        return keyframes.size() == 1 && keyframes.get(0).isStatic();
    }

    @Override
    public BaseKeyframeAnimation2<PointF, PointF> createAnimation() {
        // This reads index 0, so an empty list throws here, while isStatic simply returns false
        // for it.
        if (keyframes.get(0).isStatic()) {
            return new PointKeyframeAnimation(keyframes);
        }
        return new PointPathKeyframeAnimation(keyframes);
    }
}
