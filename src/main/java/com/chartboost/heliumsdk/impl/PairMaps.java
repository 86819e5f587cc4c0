/*
 * Static helpers that build Java maps from Kotlin Pair values; the private constructor stops
 * instances.
 */
package com.chartboost.heliumsdk.impl;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/** Maps made from Kotlin pairs, handing on to Kotlin's own map builders. */
public final class PairMaps {
    private PairMaps() {}

    @SafeVarargs
    public static <K, V> Map<K, V> fromPairs(Pair<? extends K, ? extends V>... pairs) {
        // LinkedHashMap keeps the pairs' order. A repeated key keeps its first position but takes
        // the last value, so (a,1), (b,2), (a,3) gives {a=3, b=2}.
        Map<K, V> map = new LinkedHashMap<>();
        for (Pair<? extends K, ? extends V> pair : pairs) {
            map.put(pair.getFirst(), pair.getSecond());
        }
        return map;
    }

    /** Kotlin's hashMapOf(pairs). */
    @SafeVarargs
    public static <K, V> HashMap<K, V> toMap(Pair<? extends K, ? extends V>... pairs) {
        return MapsKt.hashMapOf(pairs);
    }

    /** Kotlin's toMap() of a list of pairs. */
    public static <K, V> Map<K, V> toMap(List<? extends Pair<? extends K, ? extends V>> pairs) {
        return MapsKt.toMap(pairs);
    }

    /**
     * Kotlin's shared empty map, which is read-only.
     */
    public static <K, V> Map<K, V> emptyMap() {
        return MapsKt.emptyMap();
    }

    /**
     * A new mutable HashMap on every call.
     */
    public static <K, V> HashMap<K, V> create() {
        return new HashMap<>();
    }
}
