/*
 * Adds no state or behaviour to Lottie's CubicCurveData. The constructor passes both control
 * points and the vertex straight through.
 */
package com.chartboost.heliumsdk.impl;

import android.graphics.PointF;

import com.airbnb.lottie.model.CubicCurveData;

/** One cubic curve of a shape: two control points and the vertex it ends at (Lottie's curve data). */
public class CurveData extends CubicCurveData {
    public CurveData(PointF controlPoint1, PointF controlPoint2, PointF vertex) {
        super(controlPoint1, controlPoint2, vertex);
    }
}
