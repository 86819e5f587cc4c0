/*
 * A singleton registry. register adds each provider only once, in insertion order, to a
 * copy-on-write list. find creates one AdSource per placement name on first use and returns that
 * same instance afterwards. getDispatcher gives every request the same load dispatcher.
 */
package com.chartboost.heliumsdk.impl;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlinx.coroutines.CoroutineDispatcher;

/** The ad network providers registered at start-up. */
public final class AdapterRegistry {
    public static final AdapterRegistry INSTANCE = new AdapterRegistry();

    private final CopyOnWriteArrayList<AdNetworkProvider> providers = new CopyOnWriteArrayList<>();

    private final Map<String, AdSource> sources = new ConcurrentHashMap<>();

    private AdapterRegistry() {
    }

    /** The source a request's placement loads from. */
    public static AdSource find(AdRequest2 request) {
        // computeIfAbsent makes creation atomic, so two threads asking for a new placement share
        // one source.
        return INSTANCE.sources.computeIfAbsent(request.getPlacementName(), name -> new AdSource());
    }

    /** The dispatcher a request's loaders run on. */
    public static CoroutineDispatcher getDispatcher(AdRequest2 request) {
        return CoroutineDispatchers.LOAD;
    }

    public final void register(AdNetworkProvider provider) {
        providers.addIfAbsent(provider);
    }
}
