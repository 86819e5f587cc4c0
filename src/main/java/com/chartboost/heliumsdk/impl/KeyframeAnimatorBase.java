package com.chartboost.heliumsdk.impl;

import com.airbnb.lottie.value.Keyframe;

import java.util.List;

/** An animatable property: its keyframes, and a new animation over them on each call. */
public abstract class KeyframeAnimatorBase<V, O> {
    public final List<Keyframe<V>> keyframes;

    public KeyframeAnimatorBase(List<Keyframe<V>> keyframes) {
        this.keyframes = keyframes;
    }

    public abstract BaseKeyframeAnimation2<V, O> createEvaluator();
}
