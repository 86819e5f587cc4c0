package com.chartboost.heliumsdk.impl;

import java.util.concurrent.ConcurrentHashMap;

/** Extra load time granted to placements, by placement key (none unless one was granted). */
public final class TimeoutExtensions {
    public static final TimeoutExtensions INSTANCE = new TimeoutExtensions();
    private final ConcurrentHashMap<String, Long> extraMillis = new ConcurrentHashMap<>();

    private TimeoutExtensions() {
    }

    public long getExtraMillis(String placementKey) {
        Long extra = extraMillis.get(placementKey);
        return extra != null ? extra : 0L;
    }
}
