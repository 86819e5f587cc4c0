/*
 * A synchronized singleton. onConfigSet replaces the stored config, and onAdRequested counts calls
 * per ad unit id. Example: two calls for "u1" make getRequestCount("u1") return 2, and an id never
 * requested gives 0.
 */
package com.chartboost.heliumsdk.impl;

import java.util.HashMap;
import java.util.Map;

/** Keeps the mediation's current config and how often each ad unit was requested. */
public final class AdStateTracker {
    public static final AdStateTracker INSTANCE = new AdStateTracker();

    private AdConfig config;
    /**
     * A plain HashMap, guarded by the object's lock through the synchronized methods.
     */
    private final Map<String, Integer> requests = new HashMap<>();

    private AdStateTracker() {}

    public synchronized void onConfigSet(AdConfig adConfig) {
        config = adConfig;
    }

    public synchronized void onAdRequested(String adUnitId) {
        Integer count = requests.get(adUnitId);
        requests.put(adUnitId, count == null ? 1 : count + 1);
    }

    public synchronized int getRequestCount(String adUnitId) {
        Integer count = requests.get(adUnitId);
        return count == null ? 0 : count;
    }
}
