/*
 * Lottie's property keys are re-exported as constants of this interface, so code can pass them
 * wherever Lottie expects its own keys. Each constant is assigned Lottie's reference directly, so
 * it is the very same object, and identity comparisons against Lottie's keys still match.
 */
package com.chartboost.heliumsdk.impl;

import android.graphics.ColorFilter;

/** The gradient fill's properties that value callbacks can be set on: Lottie's own property keys. */
public interface LottieProperty {
    Integer OPACITY = com.airbnb.lottie.LottieProperty.OPACITY;
    ColorFilter COLOR_FILTER = com.airbnb.lottie.LottieProperty.COLOR_FILTER;
    /**
     * An array key: the field holds Lottie's array reference itself, not a separate array.
     */
    Integer[] GRADIENT_COLOR = com.airbnb.lottie.LottieProperty.GRADIENT_COLOR;
    Float BLUR_RADIUS = com.airbnb.lottie.LottieProperty.BLUR_RADIUS;
    Integer DROP_SHADOW_COLOR = com.airbnb.lottie.LottieProperty.DROP_SHADOW_COLOR;
    Float DROP_SHADOW_OPACITY = com.airbnb.lottie.LottieProperty.DROP_SHADOW_OPACITY;
    Float DROP_SHADOW_DIRECTION = com.airbnb.lottie.LottieProperty.DROP_SHADOW_DIRECTION;
    Float DROP_SHADOW_DISTANCE = com.airbnb.lottie.LottieProperty.DROP_SHADOW_DISTANCE;
    Float DROP_SHADOW_RADIUS = com.airbnb.lottie.LottieProperty.DROP_SHADOW_RADIUS;
}
