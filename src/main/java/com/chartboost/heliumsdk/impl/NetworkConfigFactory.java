/*
 * Hands AppModule's networkConfig to an injection Provider, throwing NullPointerException with a
 * fixed message if it is null instead of returning null.
 */
package com.chartboost.heliumsdk.impl;

import java.util.Objects;
import javax.inject.Provider;

/** Provides AppModule's network config. */
public final class NetworkConfigFactory implements Provider {
    public final AppModule module;

    public NetworkConfigFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        NetworkConfig value = module.networkConfig;
        Objects.requireNonNull(value, "Cannot return null from a non-@Nullable @Provides method");
        return value;
    }
}
