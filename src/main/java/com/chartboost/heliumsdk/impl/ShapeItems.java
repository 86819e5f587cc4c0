package com.chartboost.heliumsdk.impl;

/** The items of one shape. */
public final class ShapeItems {
    public final ShapeProvider shapeProvider;
    public final ItemConfig itemConfig;
    public final ItemRegistry itemRegistry;

    public ShapeItems(ShapeProvider shapeProvider, ItemConfig itemConfig, ItemRegistry itemRegistry) {
        this.shapeProvider = shapeProvider;
        this.itemConfig = itemConfig;
        this.itemRegistry = itemRegistry;
    }
}
