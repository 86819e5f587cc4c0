/*
 * Holds the shape provider and cache supplier it was given and keeps no other state.
 */
package com.chartboost.heliumsdk.impl;

/** Renders one shape. */
public final class ShapeRenderer {
    public final ShapeProvider shapeProvider;
    public final CacheSupplier cacheSupplier;

    public ShapeRenderer(ShapeProvider shapeProvider, CacheSupplier cacheSupplier) {
        this.shapeProvider = shapeProvider;
        this.cacheSupplier = cacheSupplier;
    }
}
