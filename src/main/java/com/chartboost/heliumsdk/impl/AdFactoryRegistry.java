/*
 * A process-wide registry reached through Companion.getInstance; its ConcurrentHashMap lets
 * several threads look up factories at once.
 */
package com.chartboost.heliumsdk.impl;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The ad factories, by lookup key. */
public final class AdFactoryRegistry {
    public static final Companion Companion = new Companion();
    private static final AdFactoryRegistry instance = new AdFactoryRegistry();

    private final Map<AdLookupKey, AdFactory> factories = new ConcurrentHashMap<>();

    public AdFactory find(AdLookupKey key) {
        // Returns null when no factory is stored under the key; a null key throws, since
        // ConcurrentHashMap accepts none.
        return factories.get(key);
    }

    public static final class Companion {
        public AdFactoryRegistry getInstance() {
            return instance;
        }
    }
}
