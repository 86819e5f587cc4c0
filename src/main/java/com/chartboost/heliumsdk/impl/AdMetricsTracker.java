/*
 * Counts ad requests, loads and failures for the whole process, reached through
 * Companion.getInstance. The counting methods and snapshot are synchronized on the instance. A
 * snapshot therefore never sees an update half done.
 */
package com.chartboost.heliumsdk.impl;

/** The tracker of the ad metrics; the show rules log through its logger (the app's root logger). */
public final class AdMetricsTracker {
    public static final Companion Companion = new Companion();
    private static final AdMetricsTracker INSTANCE = new AdMetricsTracker();

    /**
     * Generated once when the singleton is created, so it stays the same for the whole process.
     */
    private final String lastId = java.util.UUID.randomUUID().toString();
    private final java.util.Set<String> asked = new java.util.HashSet<>();
    private int requests;
    private int loads;
    private int failures;
    private int retries;
    private long totalRequests;

    private AdMetricsTracker() {
    }

    /** The id of this session (the process's run). */
    public String getLastId() {
        return lastId;
    }

    public synchronized void onRequest(String placement) {
        requests++;
        totalRequests++;
        // Set.add returns false for a placement already seen, so each repeat counts as a retry:
        // requests for a, a and b give 3 requests and 1 retry.
        if (!asked.add(placement)) {
            retries++;
        }
    }

    public synchronized void onLoaded() {
        loads++;
    }

    public synchronized void onError() {
        failures++;
    }

    /** The counts of this session; with {@code now} the snapshot is stamped with the time it was taken. */
    public synchronized StatsSource snapshot(boolean now) {
        // With 3 requests, 2 loads and 1 failure, the sum passed is 6; without now, the time
        // passed is 0.
        return new StatsSource(requests, loads, loads, 0, 0, 0, 0, failures, 0, 0,
                now ? System.currentTimeMillis() : 0, requests + loads + failures, totalRequests, retries);
    }

    public TaggedLogger getLogger() {
        return Log2.INSTANCE;
    }

    public static final class Companion {
        public AdMetricsTracker getInstance() {
            return INSTANCE;
        }
    }
}
