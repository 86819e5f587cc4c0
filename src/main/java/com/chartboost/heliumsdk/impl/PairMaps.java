package com.chartboost.heliumsdk.impl;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;

/** Maps made from Kotlin pairs, in their order. */
public final class PairMaps {
    private PairMaps() {}

    @SafeVarargs
    public static <K, V> Map<K, V> fromPairs(Pair<? extends K, ? extends V>... pairs) {
        Map<K, V> map = new LinkedHashMap<>();
        for (Pair<? extends K, ? extends V> pair : pairs) {
            map.put(pair.getFirst(), pair.getSecond());
        }
        return map;
    }
}
