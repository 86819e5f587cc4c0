/*
 * Holds a network id and a minutes value with getters only; they stay null and 0 unless something
 * such as Gson sets them.
 */
package com.chartboost.heliumsdk.impl;

/** A network's id and cache minutes, read with Gson from the init settings. */
public final class NetworkCacheConfig {
    private String id;
    private long minutes;

    public String getId() {
        return id;
    }

    public long getMinutes() {
        return minutes;
    }
}
