/*
 * Builds a new list factory on each get() and resolves the module provider only then, not at
 * construction.
 */
package com.chartboost.heliumsdk.impl;

import javax.inject.Provider;

/** Builds the activity list factory from the view factory module. */
public final class ActivityListFactoryFactory implements Provider {
    public final Provider<ViewFactoryModule> viewFactoryModuleProvider;

    public ActivityListFactoryFactory(Provider<ViewFactoryModule> viewFactoryModuleProvider) {
        this.viewFactoryModuleProvider = viewFactoryModuleProvider;
    }

    @Override
    public Object get() {
        // The provider is asked on every call, so a scoped provider yields a shared module and an
        // unscoped one a new module.
        return new ActivityListFactory(viewFactoryModuleProvider.get());
    }
}
