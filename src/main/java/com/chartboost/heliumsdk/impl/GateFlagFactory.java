/*
 * get returns the field's object itself, with no wrapping or conversion, so the caller sees
 * exactly what ActivityModule holds.
 */
package com.chartboost.heliumsdk.impl;

import javax.inject.Provider;

/** Provides ActivityModule's gateFlag; unscoped, so each get() reads the module. */
public final class GateFlagFactory implements Provider {
    public final ActivityModule module;

    public GateFlagFactory(ActivityModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return module.gateFlag;
    }
}
