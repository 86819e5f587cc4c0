package com.chartboost.heliumsdk.impl;

import android.graphics.PointF;

import com.airbnb.lottie.utils.MiscUtils;

/** Point and number helpers of the animation code. */
public final class MathUtils {
    private MathUtils() {
    }

    public static PointF addPoints(PointF first, PointF second) {
        return MiscUtils.addPoints(first, second);
    }

    /** Brings a value into [0, length), counting from the other end when it is negative. */
    public static float wrap(float value, float length) {
        return ((value % length) + length) % length;
    }
}
