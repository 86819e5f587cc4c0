/*
 * Holds a CoreBinder and a SharedPool, both fixed at construction and exposed as public final
 * fields.
 */
package com.chartboost.heliumsdk.impl;

/** Binds the shared pool. */
public final class PoolBinder {
    public final CoreBinder coreBinder;
    public final SharedPool sharedPool;

    public PoolBinder(CoreBinder coreBinder, SharedPool sharedPool) {
        this.coreBinder = coreBinder;
        this.sharedPool = sharedPool;
    }
}
