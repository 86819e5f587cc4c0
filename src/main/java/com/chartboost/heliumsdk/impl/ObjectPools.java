/*
 * Holds only a marker interface, so pooled job types can be named through ObjectPools instead of
 * PoolFactory.
 */
package com.chartboost.heliumsdk.impl;

/** ResourceJob's name for PoolFactory, whose pools hold the engine's jobs. */
public final class ObjectPools {
    /**
     * Private, so this holder is never instantiated.
     */
    private ObjectPools() {
    }

    /** An object a PoolFactory pool reuses. */
    public interface Poolable extends PoolFactory.Poolable {
    }
}
