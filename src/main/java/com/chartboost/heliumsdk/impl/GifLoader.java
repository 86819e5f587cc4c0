package com.chartboost.heliumsdk.impl;

/** Loads GIFs for the activity graph. */
public final class GifLoader {
    public final CoreBinder coreBinder;
    public final ViewFactoryModule viewFactoryModule;
    public final AsyncHandler asyncHandler;
    public final ErrorCollector errorCollector;

    public GifLoader(CoreBinder coreBinder, ViewFactoryModule viewFactoryModule, AsyncHandler asyncHandler, ErrorCollector errorCollector) {
        this.coreBinder = coreBinder;
        this.viewFactoryModule = viewFactoryModule;
        this.asyncHandler = asyncHandler;
        this.errorCollector = errorCollector;
    }
}
