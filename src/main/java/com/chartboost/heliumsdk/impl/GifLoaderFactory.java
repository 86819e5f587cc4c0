/*
 * Supplies a GifLoader through the javax.inject Provider interface, reading each of its four
 * dependencies from its own provider at the moment get is called. Every get builds a new
 * GifLoader, so nothing is cached here. get returns Object because the raw Provider type is
 * implemented.
 */
package com.chartboost.heliumsdk.impl;

import javax.inject.Provider;

/** Builds the GIF loader. */
public final class GifLoaderFactory implements Provider {
    public final Provider<CoreBinder> coreBinderProvider;
    public final Provider<ViewFactoryModule> viewFactoryModuleProvider;
    public final Provider<AsyncHandler> asyncHandlerProvider;
    public final Provider<ErrorCollector> errorCollectorProvider;

    public GifLoaderFactory(Provider<CoreBinder> coreBinderProvider, Provider<ViewFactoryModule> viewFactoryModuleProvider, Provider<AsyncHandler> asyncHandlerProvider, Provider<ErrorCollector> errorCollectorProvider) {
        this.coreBinderProvider = coreBinderProvider;
        this.viewFactoryModuleProvider = viewFactoryModuleProvider;
        this.asyncHandlerProvider = asyncHandlerProvider;
        this.errorCollectorProvider = errorCollectorProvider;
    }

    @Override
    public Object get() {
        return new GifLoader(coreBinderProvider.get(), viewFactoryModuleProvider.get(), asyncHandlerProvider.get(), errorCollectorProvider.get());
    }
}
