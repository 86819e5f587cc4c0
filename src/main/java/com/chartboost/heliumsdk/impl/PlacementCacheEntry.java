/*
 * Holds an attempt limit and a count, both fixed at construction; only the limit can be read,
 * through getLimit.
 */
package com.chartboost.heliumsdk.impl;

/** What the cache manager keeps for a placement: how many attempts an ad may take, and the second count given with it. */
public final class PlacementCacheEntry {
    private final int limit;
    private final int count;

    public PlacementCacheEntry(int limit, int count) {
        this.limit = limit;
        this.count = count;
    }

    public int getLimit() {
        return limit;
    }
}
