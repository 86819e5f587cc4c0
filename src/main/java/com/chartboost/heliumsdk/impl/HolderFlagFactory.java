/*
 * Provider that returns the module's holderFlag field as it is, and unlike HolderConfigFactory it
 * makes no null check.
 */
package com.chartboost.heliumsdk.impl;

import javax.inject.Provider;

/** Provides ActivityModule's holderFlag; unscoped, so each get() reads the module. */
public final class HolderFlagFactory implements Provider {
    public final ActivityModule module;

    public HolderFlagFactory(ActivityModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return module.holderFlag;
    }
}
