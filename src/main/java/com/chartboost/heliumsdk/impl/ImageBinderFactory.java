/*
 * Builds a new ImageBinder on every get() call, taking each of its four dependencies from the
 * matching Provider at that moment. Nothing is cached, so two calls give two binders. The raw
 * Provider type means callers get an Object back and must cast it.
 */
package com.chartboost.heliumsdk.impl;

import javax.inject.Provider;

/** Builds the image binder. */
public final class ImageBinderFactory implements Provider {
    public final Provider<CoreBinder> coreBinderProvider;
    public final Provider<SourceSet> sourceSetProvider;
    public final Provider<ViewFactoryModule> viewFactoryModuleProvider;
    public final Provider<Boolean> gifEnabledProvider;

    public ImageBinderFactory(Provider<CoreBinder> coreBinderProvider, Provider<SourceSet> sourceSetProvider, Provider<ViewFactoryModule> viewFactoryModuleProvider, Provider<Boolean> gifEnabledProvider) {
        this.coreBinderProvider = coreBinderProvider;
        this.sourceSetProvider = sourceSetProvider;
        this.viewFactoryModuleProvider = viewFactoryModuleProvider;
        this.gifEnabledProvider = gifEnabledProvider;
    }

    @Override
    public Object get() {
        // The arguments follow ImageBinder's constructor order. The Boolean from
        // gifEnabledProvider is unboxed, so a null from it throws NullPointerException.
        return new ImageBinder(coreBinderProvider.get(), sourceSetProvider.get(), viewFactoryModuleProvider.get(), gifEnabledProvider.get());
    }
}
