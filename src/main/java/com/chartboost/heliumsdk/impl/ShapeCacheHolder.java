/*
 * An immutable pair that implements ShapeCache; both references are fixed at construction and
 * exposed as public fields.
 */
package com.chartboost.heliumsdk.impl;

/** The view a div is shown in, kept with the cache supplier that serves it. */
public final class ShapeCacheHolder implements ShapeCache {
    public final ShapeProvider shapeProvider;
    public final CacheSupplier cacheSupplier;

    public ShapeCacheHolder(ShapeProvider shapeProvider, CacheSupplier cacheSupplier) {
        this.shapeProvider = shapeProvider;
        this.cacheSupplier = cacheSupplier;
    }
}
