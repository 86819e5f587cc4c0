/*
 * Takes the module at construction and, on each get, returns its enabledFlag field as it is then,
 * without a null check.
 */
package com.chartboost.heliumsdk.impl;

import javax.inject.Provider;

/** Provides ActivityModule's enabledFlag; unscoped, so each get() reads the module. */
public final class EnabledFlagFactory implements Provider {
    public final ActivityModule module;

    public EnabledFlagFactory(ActivityModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return module.enabledFlag;
    }
}
