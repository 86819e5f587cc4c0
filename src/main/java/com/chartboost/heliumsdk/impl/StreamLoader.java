/*
 * Base for loaders that fetch through a URL-keyed ModelLoader. The only shared state is the
 * urlLoader handed in at construction.
 */
package com.chartboost.heliumsdk.impl;

/** Base of a model loader that gets its data through a loader of URLs; its options extend {@link BaseOptions}. */
public abstract class StreamLoader<T> {
    /**
     * Fixed at construction and final, so a subclass cannot swap it. Every subclass load goes
     * through this one delegate.
     */
    protected final ModelLoader<UrlKey, T> urlLoader;

    protected StreamLoader(ModelLoader<UrlKey, T> urlLoader) {
        this.urlLoader = urlLoader;
    }

    /** Base of a loader's options. */
    public static class BaseOptions {
    }
}
