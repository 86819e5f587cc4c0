/*
 * A raw javax.inject Provider built from the config flag, activity holder source and session
 * source providers. get answers the shared EmptyConfigSource instance.
 */
package com.chartboost.heliumsdk.impl;

import javax.inject.Provider;

/** The activity graph's config source: ConfigSource's own empty source (the code defines no other). */
public final class ConfigSourceFactory implements Provider {
    public final Provider<Boolean> configFlagProvider;
    public final Provider<ActivityHolderSource> activityHolderSourceProvider;
    public final Provider<SessionSource> sessionSourceProvider;

    public ConfigSourceFactory(Provider<Boolean> configFlagProvider, Provider<ActivityHolderSource> activityHolderSourceProvider, Provider<SessionSource> sessionSourceProvider) {
        this.configFlagProvider = configFlagProvider;
        this.activityHolderSourceProvider = activityHolderSourceProvider;
        this.sessionSourceProvider = sessionSourceProvider;
    }

    @Override
    public Object get() {
        // No new source is made per call: every caller gets this same singleton object.
        return ConfigSource.EmptyConfigSource.INSTANCE;
    }
}
