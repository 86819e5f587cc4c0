/*
 * Has no setters and no constructor, so both values stay 0 unless something writes the private
 * fields directly.
 */
package com.chartboost.heliumsdk.impl;

/** The sync's values in the fetched config entry (ProviderEntry.credentials): the interval in seconds and the impression limit. */
public final class SyncCredentials {
    private int intervalMs;
    private int limit;

    public int getIntervalMs() {
        return intervalMs;
    }

    public int getLimit() {
        return limit;
    }
}
