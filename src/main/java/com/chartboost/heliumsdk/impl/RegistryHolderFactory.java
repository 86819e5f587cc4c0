/*
 * Builds a new RegistryHolder on each get(), calling the context, config source and settings
 * holder providers in that order. No instance is kept, so callers that need a single holder must
 * hold on to it themselves.
 */
package com.chartboost.heliumsdk.impl;

import android.content.Context;

import javax.inject.Provider;

/** Builds the registry holder from the themed context, the config source and the settings holder. */
public final class RegistryHolderFactory implements Provider {
    public final Provider<Context> contextProvider;
    public final Provider<ConfigSource> configSourceProvider;
    public final Provider<SettingsHolder> settingsHolderProvider;

    public RegistryHolderFactory(Provider<Context> contextProvider, Provider<ConfigSource> configSourceProvider, Provider<SettingsHolder> settingsHolderProvider) {
        this.contextProvider = contextProvider;
        this.configSourceProvider = configSourceProvider;
        this.settingsHolderProvider = settingsHolderProvider;
    }

    @Override
    public Object get() {
        // If any provider throws, the call fails before a holder is made.
        return new RegistryHolder(contextProvider.get(), configSourceProvider.get(), settingsHolderProvider.get());
    }
}
