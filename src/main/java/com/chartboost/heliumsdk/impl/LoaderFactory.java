package com.chartboost.heliumsdk.impl;

import java.util.Objects;
import javax.inject.Provider;

/** Provides AppModule's loader. */
public final class LoaderFactory implements Provider {
    public final AppModule module;

    public LoaderFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        LoaderSource value = module.loader;
        Objects.requireNonNull(value, "Cannot return null from a non-@Nullable @Provides method");
        return value;
    }
}
