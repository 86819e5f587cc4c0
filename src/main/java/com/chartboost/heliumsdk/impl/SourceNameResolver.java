package com.chartboost.heliumsdk.impl;

import com.google.gson.Gson;

/** The Gson that analytics keeps its stored values with. */
public final class SourceNameResolver {
    public static final SourceNameResolver instance = new SourceNameResolver();
    private static final Gson GSON = new Gson();

    private SourceNameResolver() {
    }

    public static Gson getGson() {
        return GSON;
    }
}
