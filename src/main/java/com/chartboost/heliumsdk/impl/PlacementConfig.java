/*
 * A placement's schedule settings, read through getters. There are no setters or constructor here,
 * so every field keeps its Java default (0 or null) unless it is filled from outside.
 */
package com.chartboost.heliumsdk.impl;

import java.util.List;

/**
 * One placement of the ad schedule, as the schedule's data gives it: its retry count, status, load
 * timeout, the delay of each retry, and the pool's refill threshold and size limit (0 or less: not set).
 */
public final class PlacementConfig {
    private int retryCount;
    private int statusValue;
    private long timeoutSeconds;
    private List<Integer> delaySeconds;
    private int threshold;
    private int limit;

    public int getRetryCount() {
        return retryCount;
    }

    public int getStatusValue() {
        return statusValue;
    }

    public long getTimeoutSeconds() {
        return timeoutSeconds;
    }

    /** The delay of the given retry, 0 when the schedule has none for it. */
    public int getDelaySeconds(int retryIndex) {
        // Bounds-checked lookup: with delays [2, 5, 10], retry 1 gives 5, retry 3 or -1 gives 0,
        // and a null list gives 0 for every retry.
        return delaySeconds != null && retryIndex >= 0 && retryIndex < delaySeconds.size() ? delaySeconds.get(retryIndex) : 0;
    }

    public int getThreshold() {
        return threshold;
    }

    public int getLimit() {
        return limit;
    }
}
