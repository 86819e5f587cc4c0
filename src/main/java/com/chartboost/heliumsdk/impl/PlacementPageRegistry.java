/*
 * Records the latest PagePosition for each placement key in a shared map; Qi0I1〇i11 overwrites any
 * earlier entry.
 */
package com.chartboost.heliumsdk.impl;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The page each placement was last rendered at, by placement key. */
public final class PlacementPageRegistry {
    public static final PlacementPageRegistry 〇0iQ0〇I0QQ0 = new PlacementPageRegistry();

    private final Map<String, PagePosition> pages = new ConcurrentHashMap<>();

    private PlacementPageRegistry() {
    }

    public void Qi0I1〇i11(String key, PagePosition page) {
        // ConcurrentHashMap rejects null keys and values, so both arguments must be non-null.
        pages.put(key, page);
    }
}
