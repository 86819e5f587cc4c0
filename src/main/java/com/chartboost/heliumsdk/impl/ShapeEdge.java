/*
 * The default edge draws only a straight line to (length, 0) and does not read center or
 * interpolation.
 */
package com.chartboost.heliumsdk.impl;

/** An edge of a shape: a straight line along its length. */
public class ShapeEdge {
    public void applyEdge(float length, float center, float interpolation, ArcPathBuilder path) {
        path.lineTo(length, 0f);
    }
}
