/*
 * Passes the keyframes unchanged to BaseKeyframeAnimation2, with T as both of its type arguments.
 */
package com.chartboost.heliumsdk.impl;

import com.airbnb.lottie.value.Keyframe;

import java.util.List;

/** A keyframe animation whose keyframe values and animated values have the same type. */
public abstract class KeyframeAnimation<T> extends BaseKeyframeAnimation2<T, T> {
    public KeyframeAnimation(List<? extends Keyframe<T>> keyframes) {
        super(keyframes);
    }
}
