/*
 * Holds one rectangle as public final fields set once. position and size animate points,
 * cornerRadius animates a float, and hidden is kept alongside them as given.
 */
package com.chartboost.heliumsdk.impl;

import android.graphics.PointF;

/** A rectangle of a shape layer: its centre, size and corner radius keyframes. */
public class RectangleShape {
    public final String name;
    public final AnimatableProperty<PointF, PointF> position;
    public final AnimatableProperty<PointF, PointF> size;
    public final AnimatableProperty<Float, Float> cornerRadius;
    public final boolean hidden;

    public RectangleShape(String name, AnimatableProperty<PointF, PointF> position, AnimatableProperty<PointF, PointF> size,
                          AnimatableProperty<Float, Float> cornerRadius, boolean hidden) {
        this.name = name;
        this.position = position;
        this.size = size;
        this.cornerRadius = cornerRadius;
        this.hidden = hidden;
    }
}
