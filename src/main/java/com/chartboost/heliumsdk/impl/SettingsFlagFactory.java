/*
 * Keeps the module it was built with and returns that module's settingsFlag, boxed, on every call.
 * A null module fails at get(), not at construction.
 */
package com.chartboost.heliumsdk.impl;

import javax.inject.Provider;

/** Provides ActivityModule's settingsFlag; unscoped, so each get() reads the module. */
public final class SettingsFlagFactory implements Provider {
    public final ActivityModule module;

    public SettingsFlagFactory(ActivityModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return module.settingsFlag;
    }
}
