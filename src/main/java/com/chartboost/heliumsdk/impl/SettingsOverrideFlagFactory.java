/*
 * Mirrors SettingsFlagFactory for the override flag: the module it was built with supplies
 * settingsOverrideFlag, boxed, on each call.
 */
package com.chartboost.heliumsdk.impl;

import javax.inject.Provider;

/** Provides ActivityModule's settingsOverrideFlag; unscoped, so each get() reads the module. */
public final class SettingsOverrideFlagFactory implements Provider {
    public final ActivityModule module;

    public SettingsOverrideFlagFactory(ActivityModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return module.settingsOverrideFlag;
    }
}
