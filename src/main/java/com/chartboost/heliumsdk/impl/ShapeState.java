/*
 * An immutable wrapper around the one shape provider it was built with.
 */
package com.chartboost.heliumsdk.impl;

/** The state of one shape. */
public final class ShapeState {
    public final ShapeProvider shapeProvider;

    public ShapeState(ShapeProvider shapeProvider) {
        this.shapeProvider = shapeProvider;
    }
}
