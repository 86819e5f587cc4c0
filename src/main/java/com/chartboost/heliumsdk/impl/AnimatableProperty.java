/*
 * A generic contract pairing keyframes of type K with an animation whose values have type A, and
 * saying whether the value is constant.
 */
package com.chartboost.heliumsdk.impl;

import com.airbnb.lottie.value.Keyframe;

import java.util.List;

/** An animatable property: its keyframes, whether it never changes, and an animation over it. */
public interface AnimatableProperty<K, A> {
    List<Keyframe<K>> getKeyframes();

    boolean isStatic();

    BaseKeyframeAnimation2<K, A> createAnimation();
}
