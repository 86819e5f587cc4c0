/*
 * Returns the module's relayFlag as it stands at each get(), so a later change to the field shows
 * up on the next call.
 */
package com.chartboost.heliumsdk.impl;

import javax.inject.Provider;

/** Provides ActivityModule's relayFlag; unscoped, so each get() reads the module. */
public final class RelayFlagFactory implements Provider {
    public final ActivityModule module;

    public RelayFlagFactory(ActivityModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return module.relayFlag;
    }
}
