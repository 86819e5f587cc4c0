/*
 * An immutable value that bundles a shape, colour and opacity provider behind the ShapeItems type;
 * each field is set once in the constructor, and it does no work of its own.
 */
package com.chartboost.heliumsdk.impl;

/** A shape to animate: the shape, colour and opacity providers it was made from. */
public final class AnimatableShape implements ShapeItems {
    public final ShapeProvider shapeProvider;
    public final ColorProvider colorProvider;
    public final OpacityProvider opacityProvider;

    public AnimatableShape(ShapeProvider shapeProvider, ColorProvider colorProvider, OpacityProvider opacityProvider) {
        this.shapeProvider = shapeProvider;
        this.colorProvider = colorProvider;
        this.opacityProvider = opacityProvider;
    }
}
