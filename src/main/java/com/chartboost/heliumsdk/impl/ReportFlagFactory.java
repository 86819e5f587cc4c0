/*
 * Exposes ActivityModule.reportFlag as a provider: each get() reads the field again and returns it
 * boxed as a Boolean, typed Object because the Provider is raw.
 */
package com.chartboost.heliumsdk.impl;

import javax.inject.Provider;

/** Provides ActivityModule's reportFlag; unscoped, so each get() reads the module. */
public final class ReportFlagFactory implements Provider {
    public final ActivityModule module;

    public ReportFlagFactory(ActivityModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return module.reportFlag;
    }
}
