/*
 * A keyframe animation with an empty keyframe list whose value comes only from a value callback.
 * With no callback set, it returns the fixed value passed to the constructor.
 */
package com.chartboost.heliumsdk.impl;

import androidx.annotation.Nullable;

import com.airbnb.lottie.value.Keyframe;
import com.airbnb.lottie.value.LottieValueCallback;

import java.util.Collections;

/** An animation with no keyframes whose value is the one its value callback gives. */
public class ValueCallbackKeyframeAnimation<K, A> extends BaseKeyframeAnimation2<K, A> {
    @Nullable public final A valueCallbackValue;

    public ValueCallbackKeyframeAnimation(LottieValueCallback<A> valueCallback, @Nullable A valueCallbackValue) {
        // No keyframes, so the base class has nothing to interpolate and the value is decided here
        // alone.
        super(Collections.<Keyframe<K>>emptyList());
        this.Q00Q〇〇1O = valueCallback;
        this.valueCallbackValue = valueCallbackValue;
    }

    @Override
    public A getValue() {
        // Without a callback, the fixed value is returned, which may be null.
        if (Q00Q〇〇1O == null) {
            return valueCallbackValue;
        }
        // The fixed value is passed as both the start and end value. The current progress is
        // passed for all three progress arguments, and both frame times are 0.
        return Q00Q〇〇1O.getValueInternal(0f, 0f, valueCallbackValue, valueCallbackValue, progress, progress, progress);
    }

    @Override
    public A getValue(Keyframe<K> keyframe, float keyframeProgress) {
        // The keyframe and its progress are ignored, so every frame gets the same answer as
        // getValue().
        return getValue();
    }
}
