/*
 * Records one ad's lifecycle timestamps, ids and errors, all mutable. Each mark method stores a
 * caller-supplied time in epoch milliseconds, such as one from now(). Marking the same event again
 * overwrites the earlier time. The two duration getters derive elapsed times from pairs of marks.
 * They return 0 while a pair is incomplete or out of order.
 */
package com.chartboost.heliumsdk.impl;

/**
 * An ad's timings and errors: when it was requested, started loading, rendered, shown, clicked,
 * hidden, closed and released, and the codes and messages of a failed load or show.
 */
public final class AdInfo {
    /**
     * Every time starts at 0, meaning not yet marked, and the duration getters rely on that.
     */
    private long requestedAt;
    private long loadStartedAt;
    private long renderedAt;
    private long shownAt;
    private long clickedAt;
    private long hiddenAt;
    private long closedAt;
    private long releasedAt;
    private int errorCode;
    private String errorMessage;
    private int failCode;
    private String failMessage;
    /**
     * The id strings start empty rather than null, so they can be logged or compared before they
     * are set.
     */
    private String loadId = "";
    private String placementId = "";
    private String requestId = "";
    private String adapterName = "";
    private String format = "";
    private int delay;

    public int getErrorCode() { return errorCode; }
    public String getErrorMessage() { return errorMessage; }

    /** The ids of the ad's load, placement and request, its adapter's name and its format. */
    public String getLoadId() { return loadId; }
    public void setLoadId(String loadId) { this.loadId = loadId; }
    public String getPlacementId() { return placementId; }
    public void setPlacementId(String placementId) { this.placementId = placementId; }
    public String getRequestId() { return requestId; }
    public void setRequestId(String requestId) { this.requestId = requestId; }
    public String getAdapterName() { return adapterName; }
    public void setAdapterName(String adapterName) { this.adapterName = adapterName; }
    public String getFormat() { return format; }
    public void setFormat(String format) { this.format = format; }

    /**
     * Wall-clock milliseconds from System.currentTimeMillis, the same scale the marks and duration
     * getters work in.
     */
    public long now() {
        return System.currentTimeMillis();
    }

    public void markRequest(long time) { requestedAt = time; }
    public void markLoadStart(long time) { loadStartedAt = time; }
    public void markRendered(long time) { renderedAt = time; }
    public void markShown(long time) { shownAt = time; }
    public void markClick(long time) { clickedAt = time; }
    public void markHidden(long time) { hiddenAt = time; }
    public void markClose(long time) { closedAt = time; }
    public void markReleased(long time) { releasedAt = time; }

    /** Seconds since its ad unit's last show when the ad was loaded. */
    public int getDelay() { return delay; }
    public void setDelay(int delay) { this.delay = delay; }
    /** The id of the load these stats are of. */
    public String getTag() { return loadId; }

    public void setErrorCode(int code) { errorCode = code; }
    public void setErrorMessage(String message) { errorMessage = message; }
    public void setFailCode(int code) { failCode = code; }
    public void setFailMessage(String message) { failMessage = message; }

    /** From the load's start to the ad rendering, in ms (0 until both are known). */
    public long getLoadTime() {
        // For example, a start of 1000 and a render at 1450 give 450. A render of 0 (not yet
        // rendered) or of 900 (before the start) gives 0, and so does an unset start.
        return loadStartedAt > 0 && renderedAt >= loadStartedAt ? renderedAt - loadStartedAt : 0;
    }

    /** From the show to the close, in ms (0 until both are known). */
    public long getShowTime() {
        // The same rule applies to the show: a show at 2000 and a close at 7000 give 5000, and no
        // close yet gives 0.
        return shownAt > 0 && closedAt >= shownAt ? closedAt - shownAt : 0;
    }
}
