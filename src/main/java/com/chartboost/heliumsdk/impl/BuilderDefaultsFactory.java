/*
 * Hands out a new, empty BuilderDefaults on every get.
 */
package com.chartboost.heliumsdk.impl;

import javax.inject.Provider;

/** Provides the builder defaults. */
public final class BuilderDefaultsFactory implements Provider {
    @Override
    public Object get() {
        return new BuilderDefaults();
    }

    public static final class InstanceHolder {
        /**
         * One shared factory, created when InstanceHolder is first loaded.
         */
        public static final BuilderDefaultsFactory INSTANCE = new BuilderDefaultsFactory();
    }
}
