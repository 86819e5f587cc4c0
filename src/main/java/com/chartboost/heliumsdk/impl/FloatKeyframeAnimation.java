/*
 * getValue and the no-argument getFloatValue both end in the two-argument getFloatValue. There a
 * value callback may supply the result; otherwise the value is interpolated linearly.
 */
package com.chartboost.heliumsdk.impl;

import com.airbnb.lottie.value.Keyframe;

import java.util.List;

/** Animates a number from each keyframe's start to its end value. */
public class FloatKeyframeAnimation extends KeyframeAnimation<Float> {
    public FloatKeyframeAnimation(List<? extends Keyframe<Float>> keyframes) {
        super(keyframes);
    }

    @Override
    public Float getValue(Keyframe<Float> keyframe, float keyframeProgress) {
        return getFloatValue(keyframe, keyframeProgress);
    }

    /**
     * Uses the current keyframe with its interpolated progress, so any interpolator on the
     * keyframe shapes the result.
     */
    public float getFloatValue() {
        return getFloatValue(getCurrentKeyframe(), getInterpolatedCurrentKeyframeProgress());
    }

    public float getFloatValue(Keyframe<Float> keyframe, float keyframeProgress) {
        // Both ends are needed; a keyframe missing either one throws rather than returning a
        // partial value.
        if (keyframe.startValue == null || keyframe.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }
        if (valueCallback != null) {
            Float value = valueCallback.getValueInternal(keyframe.startFrame, keyframe.endFrame, keyframe.startValue,
                    keyframe.endValue, getLinearCurrentKeyframeProgress(), keyframeProgress, progress);
            // A null from the callback falls through to the linear mix below.
            if (value != null) {
                return value;
            }
        }
        // For example, start 10, end 30 and progress 0.25 give 10 + 0.25 × 20 = 15.
        return keyframe.startValue + keyframeProgress * (keyframe.endValue - keyframe.startValue);
    }
}
