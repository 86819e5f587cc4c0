/*
 * Wraps a context together with a ModelLoaderErrors registry, both fixed at construction.
 */
package com.chartboost.heliumsdk.impl;

import android.content.Context;
import android.content.ContextWrapper;

/**
 * The context a load runs in: the application context and the image registry its decode jobs look
 * loaders and load paths up in (Engine hands it to each decode job).
 */
public class RequestContext extends ContextWrapper {
    private final ModelLoaderErrors registry;

    public RequestContext(Context base, ModelLoaderErrors registry) {
        // Only the base's application context is kept, so passing an Activity does not keep that
        // activity reachable through this object.
        super(base.getApplicationContext());
        this.registry = registry;
    }

    public ModelLoaderErrors getRegistry() {
        return registry;
    }
}
