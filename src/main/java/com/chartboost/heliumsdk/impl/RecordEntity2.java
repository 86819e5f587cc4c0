/*
 * Holds one events-table row as mutable fields behind a no-argument constructor, with a getter and
 * a setter for each. A row is built empty and then filled field by field. Until a field is set,
 * numbers read 0 and strings read null. No setter checks its value, so a negative count or a null
 * tracking URL is stored as given.
 */
package com.chartboost.heliumsdk.impl;

/** A row of the events table (EventDao2). */
public final class RecordEntity2 {
    /**
     * This id stays 0 until setId is called, so a row built with the constructor alone has id 0.
     */
    private long id;
    private String trackingUrl;
    private String eventType;
    /**
     * The counters have no increment helper. To change one, read it, add, and set it back: for
     * example getImpressions() returns 4, so call setImpressions(5).
     */
    private long impressions;
    private long clicks;
    private long size;
    private int placement;
    private int parent;
    private int userId;
    private String cid;

    public RecordEntity2() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTrackingUrl() {
        return trackingUrl;
    }

    public void setTrackingUrl(String trackingUrl) {
        this.trackingUrl = trackingUrl;
    }

    public String getEventType() {
        return eventType;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public long getImpressions() {
        return impressions;
    }

    public void setImpressions(long impressions) {
        this.impressions = impressions;
    }

    public long getClicks() {
        return clicks;
    }

    public void setClicks(long clicks) {
        this.clicks = clicks;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public int getPlacement() {
        return placement;
    }

    public void setPlacement(int placement) {
        this.placement = placement;
    }

    public int getParent() {
        return parent;
    }

    public void setParent(int parent) {
        this.parent = parent;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

}
