/*
 * Turns a single module field into a graph binding.
 */
package com.chartboost.heliumsdk.impl;

import javax.inject.Provider;

/** Provides ActivityModule's dispatchFlag; unscoped, so each get() reads the module. */
public final class DispatchFlagFactory implements Provider {
    public final ActivityModule module;

    public DispatchFlagFactory(ActivityModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        // Returned as Object from a raw Provider; a null field comes back as null.
        return module.dispatchFlag;
    }
}
