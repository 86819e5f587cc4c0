/*
 * Creates a new RenderScript context from the provided context on every get(). Nothing is cached,
 * so each result is a separate context that its holder must release.
 */
package com.chartboost.heliumsdk.impl;

import android.content.Context;
import android.renderscript.RenderScript;

import javax.inject.Provider;

/** Creates the activity's RenderScript context. */
public final class RenderScriptFactory implements Provider {
    public final Provider<Context> contextProvider;

    public RenderScriptFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        return RenderScript.create(contextProvider.get());
    }
}
