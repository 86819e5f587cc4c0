/*
 * Adapts a ConstraintLayout Easing curve, chosen by its name, to the Interpolator interface.
 */
package com.chartboost.heliumsdk.impl;

import androidx.constraintlayout.core.motion.utils.Easing;
import androidx.constraintlayout.core.state.Interpolator;

public final class EasingInterpolator
implements Interpolator {

    public final String easingName;

    public EasingInterpolator(String easeInOut) {
        easingName = easeInOut;
    }

    @Override
    public final float getInterpolation(float v) {
        // The curve is looked up on every call and its double result is narrowed to float.
        return (float) Easing.getInterpolator(easingName).get(v);
    }
}
