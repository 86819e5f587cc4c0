/*
 * Chooses the integer for a point inside a keyframe: a value callback may supply it, otherwise the
 * start and end values are interpolated linearly.
 */
package com.chartboost.heliumsdk.impl;

import com.airbnb.lottie.utils.MiscUtils;
import com.airbnb.lottie.value.Keyframe;

import java.util.List;

/** Animates an integer between the start and end values of the current keyframe. */
public class IntegerValueAnimation extends KeyframeAnimation<Integer> {
    public IntegerValueAnimation(List<Keyframe<Integer>> keyframes) {
        super(keyframes);
    }

    @Override
    public Integer getValue(Keyframe<Integer> keyframe, float keyframeProgress) {
        // Both ends must be set; a keyframe that lacks either throws instead of being
        // interpolated.
        if (keyframe.startValue == null || keyframe.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }
        if (valueCallback != null) {
            Integer value = valueCallback.getValueInternal(keyframe.startFrame, keyframe.endFrame, keyframe.startValue,
                    keyframe.endValue, getLinearCurrentKeyframeProgress(), keyframeProgress, progress);
            // A null from the callback means the default interpolation below is used.
            if (value != null) {
                return value;
            }
        }
        // The result truncates toward zero: from 0 to 10, progress 0.99 gives 9 and progress 0.25
        // gives 2.
        return MiscUtils.lerp(keyframe.startValue, keyframe.endValue, keyframeProgress);
    }
}
