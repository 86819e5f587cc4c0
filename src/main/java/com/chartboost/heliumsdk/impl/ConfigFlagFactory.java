/*
 * A raw javax.inject Provider bound to one ActivityModule instance. get answers the module's
 * current configFlag field as an Object, so callers must cast it.
 */
package com.chartboost.heliumsdk.impl;

import javax.inject.Provider;

/** Provides ActivityModule's configFlag; unscoped, so each get() reads the module. */
public final class ConfigFlagFactory implements Provider {
    public final ActivityModule module;

    public ConfigFlagFactory(ActivityModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return module.configFlag;
    }
}
