package com.chartboost.heliumsdk.impl;

import java.util.concurrent.CopyOnWriteArrayList;

/** The ad network providers registered at start-up. */
public final class AdapterRegistry {
    public static final AdapterRegistry INSTANCE = new AdapterRegistry();

    private final CopyOnWriteArrayList<AdNetworkProvider> providers = new CopyOnWriteArrayList<>();

    private AdapterRegistry() {
    }

    public final void register(AdNetworkProvider provider) {
        providers.addIfAbsent(provider);
    }
}
