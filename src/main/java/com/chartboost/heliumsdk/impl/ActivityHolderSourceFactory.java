/*
 * A provider that builds a new source on every get() and asks both providers each time, so nothing
 * is cached.
 */
package com.chartboost.heliumsdk.impl;

import javax.inject.Provider;

/** Builds the activity holder source from ActivityModule's holder flag and config. */
public final class ActivityHolderSourceFactory implements Provider {
    public final Provider<Boolean> holderFlagProvider;
    public final Provider<ActivityHolderSource.Config> configProvider;

    public ActivityHolderSourceFactory(Provider<Boolean> holderFlagProvider, Provider<ActivityHolderSource.Config> configProvider) {
        this.holderFlagProvider = holderFlagProvider;
        this.configProvider = configProvider;
    }

    @Override
    public Object get() {
        // A null Boolean from the flag provider would throw NullPointerException when unboxed into
        // the constructor's boolean.
        return new ActivityHolderSource(holderFlagProvider.get(), configProvider.get());
    }
}
