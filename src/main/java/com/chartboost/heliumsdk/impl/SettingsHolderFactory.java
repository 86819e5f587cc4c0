/*
 * An unscoped provider that returns a new SettingsHolder on every get(). InstanceHolder keeps one
 * shared factory, created when InstanceHolder is first used.
 */
package com.chartboost.heliumsdk.impl;

import javax.inject.Provider;

/** Provides a settings holder. */
public final class SettingsHolderFactory implements Provider {
    @Override
    public Object get() {
        return new SettingsHolder();
    }

    public static final class InstanceHolder {
        public static final SettingsHolderFactory INSTANCE = new SettingsHolderFactory();
    }
}
