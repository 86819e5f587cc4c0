/*
 * Gives the scalar animation base the createAnimation call that AnimatableProperty uses, answering
 * it by delegating to createEvaluator over the same float keyframes.
 */
package com.chartboost.heliumsdk.impl;

import com.airbnb.lottie.value.Keyframe;

import java.util.List;

/** An animatable number under the name the repeater's model gives it. */
public class AnimatableFloat extends ScalarAnimation {
    public AnimatableFloat(List<Keyframe<Float>> keyframes) {
        super(keyframes);
    }

    public BaseKeyframeAnimation2<Float, Float> createAnimation() {
        return createEvaluator();
    }
}
