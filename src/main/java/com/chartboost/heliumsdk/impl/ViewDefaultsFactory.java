/*
 * Provider that creates a new ViewDefaults each time get() is called. InstanceHolder keeps one
 * shared factory, which has no state of its own.
 */
package com.chartboost.heliumsdk.impl;

import javax.inject.Provider;

/** Provides the view defaults. */
public final class ViewDefaultsFactory implements Provider {
    @Override
    public Object get() {
        return new ViewDefaults();
    }

    public static final class InstanceHolder {
        public static final ViewDefaultsFactory INSTANCE = new ViewDefaultsFactory();
    }
}
