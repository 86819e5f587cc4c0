/*
 * A javax.inject Provider that makes a SettingsConfig from a Context and a CacheConfig. Both come
 * from the two providers it was built with.
 */
package com.chartboost.heliumsdk.impl;

import android.content.Context;

import javax.inject.Provider;

/** Builds the root graph's settings from the application context and the cache config (SdkComponent). */
public final class UtilityFactory implements Provider {
    public final Provider<Context> contextProvider;
    public final Provider<CacheConfig> cacheConfigProvider;

    public UtilityFactory(Provider<Context> contextProvider, Provider<CacheConfig> cacheConfigProvider) {
        this.contextProvider = contextProvider;
        this.cacheConfigProvider = cacheConfigProvider;
    }

    @Override
    public Object get() {
        // Each call asks both providers again and builds a new SettingsConfig, so no instance is
        // shared between calls unless the providers themselves share one.
        return new SettingsConfig(contextProvider.get(), cacheConfigProvider.get());
    }
}
