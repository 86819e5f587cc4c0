/*
 * Holds one load request's identity and the status values reported on it, and passes those values
 * on as event parameters. The constructor sets the ad id equal to the load id, so getAdId,
 * getAdUnitId and getCacheId agree until setAdId changes the ad id. report collects key-value
 * pairs, and fillParams copies them into an event's parameter map.
 */
package com.chartboost.heliumsdk.impl;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * What an ad loader asks for: its placement, the ad unit its load is kept under (its cache key), the
 * id of the current load, and the status values reported on it.
 */
public class AdRequestInfo implements StatusReporter {
    private final String placement;
    private final String loadIdString;
    private String adId;
    /**
     * Insertion-ordered, so fillParams adds values in the order report received them; a repeated
     * key keeps its first place but takes its latest value.
     */
    private final Map<String, String> extras = new LinkedHashMap<>();

    public AdRequestInfo(String placement, String loadIdString) {
        this.placement = placement;
        this.loadIdString = loadIdString;
        // Changing the ad id later through setAdId moves getAdUnitId but never getCacheId, which
        // stays the load id.
        this.adId = loadIdString;
    }

    public String getLoadIdString() {
        return loadIdString;
    }

    public String getPlacement() {
        return placement;
    }

    /** The ad unit key the unit's bid queue is kept under. */
    public String getCacheId() {
        return loadIdString;
    }

    /** The ad unit the request loads: its ad id. */
    public String getAdUnitId() {
        return getAdId();
    }

    /** The format the request is made in: its placement's. */
    public String getFormat() {
        return getPlacement();
    }

    public String getAdId() {
        return adId;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    @Override
    public boolean fillParams(Map<String, Object> params) {
        params.putAll(extras);
        // True only when at least one value was reported, so a caller can tell whether anything
        // was added.
        return !extras.isEmpty();
    }

    @Override
    public void report(String key, String value) {
        extras.put(key, value);
    }

    @Override
    public String toString() {
        return placement + ":" + loadIdString + ":" + adId;
    }
}
