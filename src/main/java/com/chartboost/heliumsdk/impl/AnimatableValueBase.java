/*
 * Base for animatable values: subclasses turn the shared, public keyframe list of type V into an
 * evaluator whose output type is O.
 */
package com.chartboost.heliumsdk.impl;

import com.airbnb.lottie.value.Keyframe;

import java.util.List;

/** An animatable property: its keyframes, and a new animation over them on each call. */
public abstract class AnimatableValueBase<V, O> {
    public final List<Keyframe<V>> keyframes;

    public AnimatableValueBase(List<Keyframe<V>> keyframes) {
        this.keyframes = keyframes;
    }

    public abstract BaseKeyframeAnimation2<V, O> createEvaluator();
}
