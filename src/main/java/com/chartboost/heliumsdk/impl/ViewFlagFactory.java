/*
 * Returns the module's viewFlag field as it stands at the time of each call, with no null check,
 * unlike the other module providers.
 */
package com.chartboost.heliumsdk.impl;

import javax.inject.Provider;

/** Provides ActivityModule's viewFlag; unscoped, so each get() reads the module. */
public final class ViewFlagFactory implements Provider {
    public final ActivityModule module;

    public ViewFlagFactory(ActivityModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return module.viewFlag;
    }
}
