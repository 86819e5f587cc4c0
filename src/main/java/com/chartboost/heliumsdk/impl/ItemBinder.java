/*
 * Immutable holder of three dependencies, set once by the constructor that ItemBinderFactory
 * calls, and read directly.
 */
package com.chartboost.heliumsdk.impl;

/** Binds items. */
public final class ItemBinder {
    public final ViewFactoryHolder viewFactoryHolder;
    public final ItemConfig itemConfig;
    public final ItemRegistry itemRegistry;

    public ItemBinder(ViewFactoryHolder viewFactoryHolder, ItemConfig itemConfig, ItemRegistry itemRegistry) {
        this.viewFactoryHolder = viewFactoryHolder;
        this.itemConfig = itemConfig;
        this.itemRegistry = itemRegistry;
    }
}
