/*
 * Looks up a placement's page range by key in the map given at construction. The static companion
 * I8III〇 offers one process-wide concurrent map of shared ranges.
 */
package com.chartboost.heliumsdk.impl;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The remote placement configs by key (〇Oi1Q〇O0I1); the shared ones by name are in its companion (I8III〇). */
public final class PlacementConfigs {
    public static final Companion I8III〇 = new Companion();

    private final Map<String, PlacementPageRange> configs;

    public PlacementConfigs(Map<String, PlacementPageRange> configs) {
        this.configs = configs;
    }

    public PlacementPageRange 〇Oi1Q〇O0I1(String key) {
        // A null key returns null before the map is read.
        return key == null ? null : configs.get(key);
    }

    public static final class Companion {
        private final Map<String, PlacementPageRange> shared = new ConcurrentHashMap<>();

        public Map<String, PlacementPageRange> 〇0iQ0〇I0QQ0() {
            return shared;
        }
    }
}
