package com.chartboost.heliumsdk.impl;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The remote placement configs by key (〇Oi1Q〇O0I1); the shared ones by name are in its companion (I8III〇). */
public final class iIO11 {
    public static final Companion I8III〇 = new Companion();

    private final Map<String, OiO1u300700Ii> configs;

    public iIO11(Map<String, OiO1u300700Ii> configs) {
        this.configs = configs;
    }

    public OiO1u300700Ii 〇Oi1Q〇O0I1(String key) {
        return key == null ? null : configs.get(key);
    }

    public static final class Companion {
        private final Map<String, OiO1u300700Ii> shared = new ConcurrentHashMap<>();

        public Map<String, OiO1u300700Ii> 〇0iQ0〇I0QQ0() {
            return shared;
        }
    }
}
