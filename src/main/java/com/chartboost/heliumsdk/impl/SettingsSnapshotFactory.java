/*
 * Each get() asks all three providers again and builds a new snapshot, so nothing is cached here.
 */
package com.chartboost.heliumsdk.impl;

import javax.inject.Provider;

/** Builds the settings snapshot from the root settings and ActivityModule's settings and override flags. */
public final class SettingsSnapshotFactory implements Provider {
    public final Provider<SettingsConfig> settingsConfigProvider;
    public final Provider<Boolean> settingsFlagProvider;
    public final Provider<Boolean> overrideFlagProvider;

    public SettingsSnapshotFactory(Provider<SettingsConfig> settingsConfigProvider, Provider<Boolean> settingsFlagProvider, Provider<Boolean> overrideFlagProvider) {
        this.settingsConfigProvider = settingsConfigProvider;
        this.settingsFlagProvider = settingsFlagProvider;
        this.overrideFlagProvider = overrideFlagProvider;
    }

    @Override
    public Object get() {
        // The two Boolean results are unboxed into primitive fields, so a provider that returns
        // null throws NullPointerException here.
        return new SettingsSnapshot(settingsConfigProvider.get(), settingsFlagProvider.get(), overrideFlagProvider.get());
    }
}
