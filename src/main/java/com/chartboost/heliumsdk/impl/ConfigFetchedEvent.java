/*
 * An immutable record of one fetch, holding its time value and success flag. toString prints both,
 * for example ConfigFetched(time=5, success=true).
 */
package com.chartboost.heliumsdk.impl;

/** Reported after each remote config fetch: when, and whether it succeeded. */
public final class ConfigFetchedEvent {
    public final long time;
    public final boolean success;

    public ConfigFetchedEvent(long time, boolean success) {
        this.time = time;
        this.success = success;
    }

    @Override
    public String toString() {
        return "ConfigFetched(time=" + time + ", success=" + success + ")";
    }
}
