/*
 * Keeps the ActivityModule given to its constructor, and get returns its gifEnabled field with no
 * conversion or null check.
 */
package com.chartboost.heliumsdk.impl;

import javax.inject.Provider;

/** Provides ActivityModule's gifEnabled; unscoped, so each get() reads the module. */
public final class GifEnabledFlagFactory implements Provider {
    public final ActivityModule module;

    public GifEnabledFlagFactory(ActivityModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return module.gifEnabled;
    }
}
