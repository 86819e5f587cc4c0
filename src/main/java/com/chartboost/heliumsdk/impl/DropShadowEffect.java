/*
 * Only holds the five animatable shadow properties; DropShadowAnimation turns each one into an
 * evaluator.
 */
package com.chartboost.heliumsdk.impl;

/** A layer's drop shadow: its colour, opacity (0..100), direction (degrees), distance and radius over time. */
public class DropShadowEffect {
    /**
     * The colour is read back as an int and split into red, green and blue, with alpha taken from
     * the opacity instead.
     */
    public final IntegerKeyframeAnimator color;
    public final IntegerKeyframeAnimator opacity;
    public final ScalarAnimation direction;
    public final ScalarAnimation distance;
    public final ScalarAnimation radius;

    public DropShadowEffect(IntegerKeyframeAnimator color, IntegerKeyframeAnimator opacity, ScalarAnimation direction,
            ScalarAnimation distance, ScalarAnimation radius) {
        this.color = color;
        this.opacity = opacity;
        this.direction = direction;
        this.distance = distance;
        this.radius = radius;
    }
}
