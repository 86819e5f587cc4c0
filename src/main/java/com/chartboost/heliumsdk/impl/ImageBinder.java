/*
 * Holds the four values an image binder is built with: a core binder, a source set, a view factory
 * module and a GIF flag; it has no behaviour of its own.
 */
package com.chartboost.heliumsdk.impl;

/** Binds images. */
public final class ImageBinder {
    public final CoreBinder coreBinder;
    public final SourceSet sourceSet;
    public final ViewFactoryModule viewFactoryModule;
    public final boolean gifEnabled;

    public ImageBinder(CoreBinder coreBinder, SourceSet sourceSet, ViewFactoryModule viewFactoryModule, boolean gifEnabled) {
        this.coreBinder = coreBinder;
        this.sourceSet = sourceSet;
        this.viewFactoryModule = viewFactoryModule;
        this.gifEnabled = gifEnabled;
    }
}
