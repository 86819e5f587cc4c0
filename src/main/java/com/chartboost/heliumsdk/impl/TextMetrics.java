/*
 * Maps bid ids to two-element arrays, the queue size then the load time in ms, in a
 * ConcurrentHashMap, so queues on different threads can record and remove bids at once. A null bid
 * id is rejected by the map.
 */
package com.chartboost.heliumsdk.impl;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The load statistics the ad unit queues keep: for each queued bid, its queue's size and how long its load took. */
public final class TextMetrics {
    private final Map<String, long[]> queued = new ConcurrentHashMap<>();

    /** A bid was queued into [source] after [elapsedMs] of loading. */
    public void computeSizes(String bidId, ItemSource source, long elapsedMs) {
        // Recording a bid again overwrites its entry. The size is taken at call time, so later
        // queue changes are not reflected.
        queued.put(bidId, new long[]{source.size(), elapsedMs});
    }

    /** The bid's showing is over: its record goes. */
    public void sizeCache(String bidId) {
        queued.remove(bidId);
    }

    /** The queue size and load time of a queued bid, null when it is not queued. */
    public long[] get(String bidId) {
        return queued.get(bidId);
    }
}
