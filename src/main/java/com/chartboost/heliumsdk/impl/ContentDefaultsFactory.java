/*
 * Returns a new ContentDefaults on every get(). The one shared factory sits in InstanceHolder and
 * is created when that holder first loads.
 */
package com.chartboost.heliumsdk.impl;

import javax.inject.Provider;

/** Provides the content defaults. */
public final class ContentDefaultsFactory implements Provider {
    @Override
    public Object get() {
        return new ContentDefaults();
    }

    public static final class InstanceHolder {
        public static final ContentDefaultsFactory INSTANCE = new ContentDefaultsFactory();
    }
}
