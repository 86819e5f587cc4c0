/*
 * Mutable description of one path shape: its start vertex, whether it is closed, and its curves.
 */
package com.chartboost.heliumsdk.impl;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public class ShapeData
{
    public PointF vertex;
    public boolean closed;
    public final List<CurveData> curves;

    public ShapeData(PointF vertex, boolean closed, List<CurveData> curves) {
        this.vertex = vertex;
        this.closed = closed;
        // Copying keeps later changes to the caller's list out of this shape; a null list throws
        // NullPointerException.
        this.curves = new ArrayList<>(curves);
    }

    /**
     * vertex stays null and closed stays false until they are set.
     */
    public ShapeData() {
        curves = new ArrayList<>();
    }

    @Override
    public String toString() {
        return "ShapeData{numCurves=" + curves.size() +
                "closed="         + closed +
                '}';
    }


}
