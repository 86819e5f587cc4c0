/*
 * Adapts the ConstraintLayout easing named "decelerate" to the Interpolator interface, looking it
 * up on every call and narrowing its double result to float.
 */
package com.chartboost.heliumsdk.impl;

import androidx.constraintlayout.core.motion.utils.Easing;
import androidx.constraintlayout.core.state.Interpolator;

public final class DecelerateInterpolator2 implements Interpolator {

    public static final DecelerateInterpolator2 INSTANCE = new DecelerateInterpolator2();

    @Override
    public final float getInterpolation(float input) {
        return (float) Easing.getInterpolator("decelerate").get(input);
    }
}
