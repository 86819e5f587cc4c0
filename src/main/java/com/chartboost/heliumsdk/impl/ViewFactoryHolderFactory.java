/*
 * Provider that wraps whatever its module provider returns in a new ViewFactoryHolder on each
 * get(). The module is requested again every time, so whether it is reused depends on that
 * provider.
 */
package com.chartboost.heliumsdk.impl;

import javax.inject.Provider;

/** Builds the view factory holder from the view factory module. */
public final class ViewFactoryHolderFactory implements Provider {
    public final Provider<ViewFactoryModule> viewFactoryModuleProvider;

    public ViewFactoryHolderFactory(Provider<ViewFactoryModule> viewFactoryModuleProvider) {
        this.viewFactoryModuleProvider = viewFactoryModuleProvider;
    }

    @Override
    public Object get() {
        return new ViewFactoryHolder(viewFactoryModuleProvider.get());
    }
}
