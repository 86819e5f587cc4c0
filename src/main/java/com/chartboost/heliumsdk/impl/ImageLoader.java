/*
 * Holds the four values an image loader is built with: a core binder, a view factory module, an
 * async handler and an error collector; no behaviour.
 */
package com.chartboost.heliumsdk.impl;

/** Loads images for the activity graph. */
public final class ImageLoader {
    public final CoreBinder coreBinder;
    public final ViewFactoryModule viewFactoryModule;
    public final AsyncHandler asyncHandler;
    public final ErrorCollector errorCollector;

    public ImageLoader(CoreBinder coreBinder, ViewFactoryModule viewFactoryModule, AsyncHandler asyncHandler, ErrorCollector errorCollector) {
        this.coreBinder = coreBinder;
        this.viewFactoryModule = viewFactoryModule;
        this.asyncHandler = asyncHandler;
        this.errorCollector = errorCollector;
    }
}
