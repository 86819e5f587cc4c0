package com.chartboost.heliumsdk.impl;

import android.graphics.ColorFilter;

/** The gradient fill's properties that value callbacks can be set on: Lottie's own property keys. */
public interface LottieProperty {
    Integer i8IQIO1 = com.airbnb.lottie.LottieProperty.OPACITY;
    ColorFilter IQ80i〇〇01Q8 = com.airbnb.lottie.LottieProperty.COLOR_FILTER;
    Integer[] Oi01I0iO = com.airbnb.lottie.LottieProperty.GRADIENT_COLOR;
    Float I088IQi0O = com.airbnb.lottie.LottieProperty.BLUR_RADIUS;
    Integer Q00Q〇〇1O = com.airbnb.lottie.LottieProperty.DROP_SHADOW_COLOR;
    Float I8〇8Ii0〇0I = com.airbnb.lottie.LottieProperty.DROP_SHADOW_OPACITY;
    Float I0〇〇0I181OiI = com.airbnb.lottie.LottieProperty.DROP_SHADOW_DIRECTION;
    Float 〇1O00〇0 = com.airbnb.lottie.LottieProperty.DROP_SHADOW_DISTANCE;
    Float Ii8〇8181i = com.airbnb.lottie.LottieProperty.DROP_SHADOW_RADIUS;
}
