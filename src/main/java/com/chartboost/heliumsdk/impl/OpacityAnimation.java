/*
 * Animates a gradient's stops. For each keyframe it builds a new GradientColor at the keyframe's
 * progress. Stop positions are interpolated linearly, and colours are blended through
 * GammaEvaluator.
 */
package com.chartboost.heliumsdk.impl;

import com.airbnb.lottie.utils.GammaEvaluator;
import com.airbnb.lottie.value.Keyframe;

import java.util.List;

/** The animatable colour stops of a gradient fill: stop positions and colours go between keyframes. */
public class OpacityAnimation extends AnimatableValueBase<GradientColor, GradientColor> {
    public OpacityAnimation(List<Keyframe<GradientColor>> keyframes) {
        super(keyframes);
    }

    @Override
    public BaseKeyframeAnimation2<GradientColor, GradientColor> createEvaluator() {
        return new KeyframeAnimation<GradientColor>(keyframes) {
            @Override
            public GradientColor getValue(Keyframe<GradientColor> keyframe, float keyframeProgress) {
                GradientColor start = keyframe.startValue;
                // A keyframe with no end value holds its start gradient, so every stop comes out
                // unchanged.
                GradientColor end = keyframe.endValue == null ? start : keyframe.endValue;
                // Stops beyond the shorter gradient are dropped: a 3-stop start with a 2-stop end
                // yields 2 stops.
                int count = Math.min(start.colors.length, end.colors.length);
                float[] positions = new float[count];
                int[] colors = new int[count];
                for (int i = 0; i < count; i++) {
                    // At progress 0.25, a stop moving from 0.0 to 0.4 sits at 0.1.
                    positions[i] = MiscUtils.lerp(start.positions[i], end.positions[i], keyframeProgress);
                    colors[i] = GammaEvaluator.evaluate(keyframeProgress, start.colors[i], end.colors[i]);
                }
                return new GradientColor(positions, colors);
            }
        };
    }
}
