/*
 * An immutable pair of the application context and the cache config, both fixed at construction;
 * SettingsSnapshot holds one.
 */
package com.chartboost.heliumsdk.impl;

import android.content.Context;

/** The root graph's settings: the application context and the cache config they were built from. */
public final class SettingsConfig {
    public final Context context;
    public final CacheConfig cacheConfig;

    public SettingsConfig(Context context, CacheConfig cacheConfig) {
        this.context = context;
        this.cacheConfig = cacheConfig;
    }
}
