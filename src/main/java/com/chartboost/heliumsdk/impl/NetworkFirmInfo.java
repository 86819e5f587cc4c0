/*
 * Holds one network firm's settings; the constructor sets every field once and the class exposes
 * no accessors.
 */
package com.chartboost.heliumsdk.impl;

/** A network firm of the init config: name, kind (1 waterfall, 2 header bidding), id and cache time. */
public final class NetworkFirmInfo {
    private final String name;
    private final int kind;
    private final String id;
    private final long cacheMillis;

    public NetworkFirmInfo(String name, int kind, String id, long cacheMillis) {
        this.name = name;
        this.kind = kind;
        this.id = id;
        this.cacheMillis = cacheMillis;
    }
}
