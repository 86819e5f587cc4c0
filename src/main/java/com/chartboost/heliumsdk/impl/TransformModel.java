/*
 * Immutable set of six animations that together describe how a layer or a repeater copy is moved,
 * scaled, rotated and faded.
 */
package com.chartboost.heliumsdk.impl;

/**
 * A transform over time: anchor point, position, scale (percent), rotation (degrees), and the
 * opacity (percent) of the first and the last copy a repeater makes with it.
 */
public class TransformModel {
    public final PointAnimation anchorPoint;
    public final PointAnimation position;
    /**
     * Percent, so 100 leaves the size unchanged and 50 halves it.
     */
    public final PointAnimation scale;
    public final ScalarAnimation rotation;
    /**
     * The references are final, but the values come from the animations at each moment, not from
     * these fields.
     */
    public final ScalarAnimation startOpacity;
    public final ScalarAnimation endOpacity;

    public TransformModel(PointAnimation anchorPoint, PointAnimation position, PointAnimation scale,
            ScalarAnimation rotation, ScalarAnimation startOpacity, ScalarAnimation endOpacity) {
        this.anchorPoint = anchorPoint;
        this.position = position;
        this.scale = scale;
        this.rotation = rotation;
        this.startOpacity = startOpacity;
        this.endOpacity = endOpacity;
    }
}
