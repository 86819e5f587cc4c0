/*
 * Holds shared TimeInterpolator instances, one for each common easing curve, so animations can
 * reuse a single static object instead of creating their own.
 */
package com.chartboost.heliumsdk.impl;

import android.animation.TimeInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import androidx.annotation.RestrictTo;
import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

/**
 * The LIBRARY_GROUP restriction lets lint flag any use from code outside the same library group.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class Interpolators {

    public static final TimeInterpolator LINEAR = new LinearInterpolator();
    public static final TimeInterpolator FAST_OUT_SLOW_IN = new FastOutSlowInInterpolator();
    public static final TimeInterpolator FAST_OUT_LINEAR_IN = new FastOutLinearInInterpolator();
    public static final TimeInterpolator LINEAR_OUT_SLOW_IN = new LinearOutSlowInInterpolator();
    public static final TimeInterpolator DECELERATE = new DecelerateInterpolator();

}
