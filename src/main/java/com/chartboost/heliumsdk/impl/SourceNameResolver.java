/*
 * A singleton that reports a source by AdSource.getName and hands out one static Gson, created
 * once when the class is initialized and shared by all callers.
 */
package com.chartboost.heliumsdk.impl;

import com.google.gson.Gson;

/** The Gson that analytics keeps its stored values with. */
public final class SourceNameResolver {
    public static final SourceNameResolver instance = new SourceNameResolver();
    private static final Gson GSON = new Gson();

    private SourceNameResolver() {
    }

    /** The name a source is reported under. */
    public String resolve(AdSource source) {
        return source.getName();
    }

    public static Gson getGson() {
        return GSON;
    }
}
