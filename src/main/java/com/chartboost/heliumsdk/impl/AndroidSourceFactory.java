/*
 * A javax.inject Provider whose get returns the ActivityModule's androidSource on each call,
 * throwing NullPointerException with a fixed message whenever that field is null.
 */
package com.chartboost.heliumsdk.impl;

import java.util.Objects;
import javax.inject.Provider;

/** Provides ActivityModule's androidSource. */
public final class AndroidSourceFactory implements Provider {
    public final ActivityModule module;

    public AndroidSourceFactory(ActivityModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        ContentSource value = module.androidSource;
        Objects.requireNonNull(value, "Cannot return null from a non-@Nullable @Provides method");
        return value;
    }
}
