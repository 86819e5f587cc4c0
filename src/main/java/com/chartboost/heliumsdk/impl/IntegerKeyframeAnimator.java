/*
 * Keeps a list of Integer keyframes and builds an Integer animation over them when asked.
 */
package com.chartboost.heliumsdk.impl;

import com.airbnb.lottie.value.Keyframe;

import java.util.List;

/**
 * Animatable value holding Integer keyframes.
 */
public class IntegerKeyframeAnimator extends KeyframeAnimatorBase<Integer, Integer> {

    public IntegerKeyframeAnimator(List<Keyframe<Integer>> list) {
        super(list);
    }

    @Override
    public BaseKeyframeAnimation2<Integer, Integer> createEvaluator() {
        // Each call makes a new animation over the keyframes field the base class holds.
        return new IntegerValueAnimation(this.keyframes);
    }
}
