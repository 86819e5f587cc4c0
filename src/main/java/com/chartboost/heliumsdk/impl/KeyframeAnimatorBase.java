/*
 * Passes the keyframes unchanged to AnimatableValueBase, carrying V and O through as its type
 * arguments.
 */
package com.chartboost.heliumsdk.impl;

import com.airbnb.lottie.value.Keyframe;

import java.util.List;

/** The animatable property base under the name the integer animator uses. */
public abstract class KeyframeAnimatorBase<V, O> extends AnimatableValueBase<V, O> {
    public KeyframeAnimatorBase(List<Keyframe<V>> keyframes) {
        super(keyframes);
    }
}
