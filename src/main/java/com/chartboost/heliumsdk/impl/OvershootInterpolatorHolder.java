/*
 * Singleton Interpolator that maps each input fraction through the constraint-layout "overshoot"
 * easing curve, looking the curve up by name on every call.
 */
package com.chartboost.heliumsdk.impl;

import androidx.constraintlayout.core.motion.utils.Easing;
import androidx.constraintlayout.core.state.Interpolator;

public final class OvershootInterpolatorHolder implements Interpolator {
    public static final OvershootInterpolatorHolder INSTANCE = new OvershootInterpolatorHolder();

    @Override
    public final float getInterpolation(float v) {
        Easing interpolator = Easing.getInterpolator("overshoot");
        return (float)interpolator.get(v);
    }
}
