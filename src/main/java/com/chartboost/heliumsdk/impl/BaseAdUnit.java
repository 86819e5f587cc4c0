/*
 * getScope delegates to CoroutineDispatchers.INSTANCE on every call. update is an empty hook that
 * a subclass may override, and TIMER is the only Type.
 */
package com.chartboost.heliumsdk.impl;

import kotlinx.coroutines.CoroutineScope;

/**
 * A unit of the ad engine that is started and stopped, of a {@link Type}, and runs its work in the
 * ad engine's scope; {@link #update()} is its refresh step (the base unit holds nothing to refresh).
 */
public abstract class BaseAdUnit {
    /** The kinds of unit. */
    public enum Type {
        TIMER
    }

    public abstract void start();

    public abstract void stop();

    public abstract Type getType();

    public CoroutineScope getScope() {
        return CoroutineDispatchers.INSTANCE.getScope();
    }

    public void update() {
    }
}
