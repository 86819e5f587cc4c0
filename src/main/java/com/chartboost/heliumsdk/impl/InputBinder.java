/*
 * Immutable holder of four dependencies, set once by its constructor (InputBinderFactory passes
 * them in) and read directly through public final fields.
 */
package com.chartboost.heliumsdk.impl;

/** Binds inputs. */
public final class InputBinder {
    public final CoreBinder coreBinder;
    public final InputConfig inputConfig;
    public final ItemConfig itemConfig;
    public final ItemRegistry itemRegistry;

    public InputBinder(CoreBinder coreBinder, InputConfig inputConfig, ItemConfig itemConfig, ItemRegistry itemRegistry) {
        this.coreBinder = coreBinder;
        this.inputConfig = inputConfig;
        this.itemConfig = itemConfig;
        this.itemRegistry = itemRegistry;
    }
}
