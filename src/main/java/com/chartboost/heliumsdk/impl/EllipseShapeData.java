/*
 * An immutable value object: the constructor stores the name, both keyframe properties and the two
 * flags as given, and callers read the public final fields directly.
 */
package com.chartboost.heliumsdk.impl;

import android.graphics.PointF;

/** An ellipse of a shape layer: its centre and size keyframes, drawn counter-clockwise when reversed. */
public class EllipseShapeData {
    public final String name;
    public final AnimatableProperty<PointF, PointF> position;
    public final AnimatableProperty<PointF, PointF> size;
    public final boolean reversed;
    public final boolean hidden;

    /**
     * No argument is checked, so a null name or property is kept as it is.
     */
    public EllipseShapeData(String name, AnimatableProperty<PointF, PointF> position,
                            AnimatableProperty<PointF, PointF> size, boolean reversed, boolean hidden) {
        this.name = name;
        this.position = position;
        this.size = size;
        this.reversed = reversed;
        this.hidden = hidden;
    }
}
