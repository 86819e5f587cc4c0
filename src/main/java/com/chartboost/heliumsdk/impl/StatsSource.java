/*
 * An immutable snapshot of ad metrics. Every field is final and set once in the constructor, so a
 * new StatsSource is needed for each change in the counts.
 */
package com.chartboost.heliumsdk.impl;

/** A snapshot of the ad metrics the show rules are checked against. */
public final class StatsSource {
    /**
     * Counts such as requests, loads and fills are ints, while views, clicks and totals are longs.
     * Callers must pass the matching types, and an int count wraps past Integer.MAX_VALUE.
     */
    private final int requests;
    private final int loads;
    private final int fills;
    private final long views;
    private final long clicks;
    private final long skips;
    private final int completions;
    private final long failures;
    private final long durations;
    private final long revenueTotal;
    private final long timeMillis;
    private final int eventCount;
    private final long totalCount;
    private final int retries;

    /**
     * The thirteen-argument form passes 0 for retries. For example, new StatsSource(5, …) built
     * this way gives getRetryCount() == 0 and getSessionCount() == 5.
     */
    public StatsSource(int requests, int loads, int fills, long views, long clicks, long skips, int completions,
                       long failures, long durations, long revenueTotal, long timeMillis, int eventCount, long totalCount) {
        this(requests, loads, fills, views, clicks, skips, completions, failures, durations, revenueTotal, timeMillis,
                eventCount, totalCount, 0);
    }

    /**
     * Only the full form sets retries. The order of the assignments that follow does not matter,
     * because each field is written exactly once.
     */
    public StatsSource(int requests, int loads, int fills, long views, long clicks, long skips, int completions,
                       long failures, long durations, long revenueTotal, long timeMillis, int eventCount, long totalCount,
                       int retries) {
        this.retries = retries;
        this.requests = requests;
        this.loads = loads;
        this.fills = fills;
        this.views = views;
        this.clicks = clicks;
        this.skips = skips;
        this.completions = completions;
        this.failures = failures;
        this.durations = durations;
        this.revenueTotal = revenueTotal;
        this.timeMillis = timeMillis;
        this.eventCount = eventCount;
        this.totalCount = totalCount;
    }

    public int getRequests() { return requests; }
    public int getLoads() { return loads; }
    public int getFills() { return fills; }
    public long getViews() { return views; }
    public long getClicks() { return clicks; }
    public long getSkips() { return skips; }
    public int getCompletions() { return completions; }
    public long getFailures() { return failures; }
    public long getDurations() { return durations; }
    public long getRevenueTotal() { return revenueTotal; }
    public long getTimeMillis() { return timeMillis; }
    public int getEventCount() { return eventCount; }
    public long getTotalCount() { return totalCount; }
    /** The loads asked this session. */
    public int getSessionCount() { return requests; }
    /**
     * Returns the same failures value as getFailures, under a second name.
     */
    public long getErrorCount() { return failures; }
    /** The loads asked again for a placement already asked this session. */
    public int getRetryCount() { return retries; }
}
