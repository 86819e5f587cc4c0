/*
 * A Provider that returns the object it was built with on every get, never a new one, even when
 * that object is null.
 */
package com.chartboost.heliumsdk.impl;

import javax.inject.Provider;

/** Hands on the instance a component was built with. */
public final class InstanceFactory implements Provider {
    public final Object instance;

    public InstanceFactory(Object instance) {
        this.instance = instance;
    }

    @Override
    public Object get() {
        return instance;
    }
}
