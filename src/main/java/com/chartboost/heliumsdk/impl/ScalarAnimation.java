/*
 * Each createEvaluator call builds a new FloatKeyframeAnimation over the same keyframe list, so
 * every evaluator shares those keyframes.
 */
package com.chartboost.heliumsdk.impl;

import com.airbnb.lottie.value.Keyframe;

import java.util.List;

/** An animatable number. */
public class ScalarAnimation extends AnimatableValueBase<Float, Float> {
    public ScalarAnimation(List<Keyframe<Float>> keyframes) {
        super(keyframes);
    }

    @Override
    public BaseKeyframeAnimation2<Float, Float> createEvaluator() {
        return new FloatKeyframeAnimation(keyframes);
    }
}
