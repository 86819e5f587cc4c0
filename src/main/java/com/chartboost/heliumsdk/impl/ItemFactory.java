/*
 * The one shared instance keeps a map from network tag to an adapter function. It turns tags into
 * loaders by calling each tag's adapter with the placement id and the ad type: createLazy does
 * this for a single tag, and createItems does it for a list of tags.
 */
package com.chartboost.heliumsdk.impl;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BiFunction;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Makes the loaders of a placement's ad: one per network tag of its config, each from the network
 * adapter registered under that tag (given the placement id and ad type). A tag with no adapter gives
 * no loader.
 */
public final class ItemFactory {
    public static final ItemFactory INSTANCE = new ItemFactory();

    /**
     * A ConcurrentHashMap lets adapters be registered and removed while lookups run; it rejects a
     * null tag or a null adapter with NullPointerException.
     */
    private final Map<String, BiFunction<String, String, LazyResultProvider>> adapters = new ConcurrentHashMap<>();

    private ItemFactory() {
    }

    public void register(String tag, BiFunction<String, String, LazyResultProvider> adapter) {
        // Registering a second time under the same tag replaces the first adapter.
        adapters.put(tag, adapter);
    }

    public void unregister(String tag) {
        adapters.remove(tag);
    }

    /** The loader the adapter registered under the tag makes for the placement id and ad type; null without one. */
    public LazyResultProvider createLazy(CoroutineDispatcher dispatcher, RemoteConfig2 schedule, String tag, String adType,
                                         String placementId) {
        BiFunction<String, String, LazyResultProvider> adapter = adapters.get(tag);
        // The adapter takes the placement id first and the ad type second.
        return adapter != null ? adapter.apply(placementId, adType) : null;
    }

    public ArrayList<LazyResultProvider> createItems(SessionObj session, RemoteConfig2 schedule, List<String> tags,
                                                     String adType, String placementId) {
        ArrayList<LazyResultProvider> items = new ArrayList<>();
        // Loaders follow the order of the tags, and a repeated tag calls its adapter again. For
        // tags [a, b, a] with only a registered, the result is two loaders; an empty tag list
        // gives an empty result.
        for (String tag : tags) {
            BiFunction<String, String, LazyResultProvider> adapter = adapters.get(tag);
            if (adapter != null) {
                items.add(adapter.apply(placementId, adType));
            }
        }
        return items;
    }
}
