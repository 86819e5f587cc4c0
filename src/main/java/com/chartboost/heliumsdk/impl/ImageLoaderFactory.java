/*
 * Builds a new ImageLoader on every get() call, pulling its four dependencies from the matching
 * Providers at that moment. Nothing is cached here, so whether loaders share dependencies depends
 * only on the providers. Callers receive an Object through the raw Provider type.
 */
package com.chartboost.heliumsdk.impl;

import javax.inject.Provider;

/** Builds the image loader. */
public final class ImageLoaderFactory implements Provider {
    public final Provider<CoreBinder> coreBinderProvider;
    public final Provider<ViewFactoryModule> viewFactoryModuleProvider;
    public final Provider<AsyncHandler> asyncHandlerProvider;
    public final Provider<ErrorCollector> errorCollectorProvider;

    public ImageLoaderFactory(Provider<CoreBinder> coreBinderProvider, Provider<ViewFactoryModule> viewFactoryModuleProvider, Provider<AsyncHandler> asyncHandlerProvider, Provider<ErrorCollector> errorCollectorProvider) {
        this.coreBinderProvider = coreBinderProvider;
        this.viewFactoryModuleProvider = viewFactoryModuleProvider;
        this.asyncHandlerProvider = asyncHandlerProvider;
        this.errorCollectorProvider = errorCollectorProvider;
    }

    @Override
    public Object get() {
        // The arguments must stay in ImageLoader's constructor order; each provider is asked once
        // per call.
        return new ImageLoader(coreBinderProvider.get(), viewFactoryModuleProvider.get(), asyncHandlerProvider.get(), errorCollectorProvider.get());
    }
}
