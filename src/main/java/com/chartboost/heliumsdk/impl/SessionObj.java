/*
 * A mutable record of one load session, created empty and filled through setters. The string
 * fields start empty, so toString never prints null for them; subId is the exception and stays
 * null until it is set. getRequest reaches the request through the attached tracker, and toString
 * gives a compact label.
 */
package com.chartboost.heliumsdk.impl;

/** One load session of a request: what is loaded (placement id, ad type), from where, since when. */
public final class SessionObj implements Filterable {
    private String requestId = "";
    private String source = "";
    private long startTime;
    private String placementId = "";
    private String adType = "";
    private String subId;
    private boolean hasListener;
    private AdRequestTracker tracker;

    public String getRequestId() { return requestId; }
    public void setRequestId(String requestId) { this.requestId = requestId; }

    public String getSource() { return source; }
    public void setSource(String source) { this.source = source; }

    public long getStartTime() { return startTime; }
    public void setStartTime(long startTime) { this.startTime = startTime; }

    public String getPlacementId() { return placementId; }
    public void setPlacementId(String placementId) { this.placementId = placementId; }

    public String getAdType() { return adType; }
    public void setAdType(String adType) { this.adType = adType; }

    public String getSubId() { return subId; }
    public void setSubId(String subId) { this.subId = subId; }

    public boolean hasListener() { return hasListener; }
    public void setHasListener(boolean hasListener) { this.hasListener = hasListener; }

    public AdRequestTracker getTracker() { return tracker; }
    public void setTracker(AdRequestTracker tracker) { this.tracker = tracker; }

    /** The request the session loads for (its tracker's). */
    public TimeoutProvider getRequest() {
        // Returns null until a tracker is set.
        return tracker == null ? null : tracker.getRequest();
    }

    @Override
    public String toString() {
        // Example: requestId "r1", subId "2", placement "p" and type "banner" give "[r1-2 p
        // banner]"; with no subId the label is "[r1 p banner]".
        return "[" + requestId + (subId == null ? "" : "-" + subId) + " " + placementId + " " + adType + "]";
    }
}
