/*
 * Describes one ad request: the location it is for, its time limit, a random id, its metadata and
 * source, and an optional custom key, lifecycle owner and banner view. As a StatusReporter it
 * collects key/value reports during the request. It later copies them, with the placement and
 * request id, into a parameter map. The static factories build requests on the application
 * context, and a custom one differs only in having its key set.
 */
package com.chartboost.heliumsdk.impl;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import java.util.Map;
import java.util.UUID;

/**
 * A request for the ad of a location, with how long it may take (0: no limit of its own). A custom
 * request names its ad by key instead of by placement; a disabled one is logged but not loaded.
 */
public class TimeoutProvider implements StatusReporter {
    private final Context context;
    private final String adLocation;
    private long timeoutMillis;
    /**
     * A fresh random UUID per instance, so two requests for the same location still report
     * different request ids.
     */
    private final String requestId = UUID.randomUUID().toString();
    private final AdMetadata metadata;
    private final AdSource source = new AdSource();
    private String customKey;
    private boolean disabled;
    /**
     * Insertion-ordered, so reports come out in the order first made; a repeated key keeps its
     * first position but takes the newest value.
     */
    private final Map<String, String> status = new java.util.LinkedHashMap<>();

    private final LifecycleOwner owner;
    private HorizontalBannerView viewHolder;

    public TimeoutProvider(Context context, String adLocation) {
        // The two-argument form leaves the owner null, so the request is tied to no lifecycle.
        this(context, adLocation, null);
    }

    /** A request bound to a lifecycle: its ad is handed on while the owner lives. */
    public TimeoutProvider(Context context, String adLocation, LifecycleOwner owner) {
        this.context = context;
        this.adLocation = adLocation;
        this.metadata = new AdMetadata(adLocation);
        this.owner = owner;
    }

    public LifecycleOwner getOwner() {
        return owner;
    }

    /** The banner view the request's ad is shown in (null: not a banner). */
    public void setViewHolder(HorizontalBannerView viewHolder) {
        this.viewHolder = viewHolder;
    }

    /** A request for the placement of the given name. */
    public static TimeoutProvider fromKey(String placementName) {
        return new TimeoutProvider(AppState2.application, placementName);
    }

    /** A custom request: it names its ad by the given key. */
    public static TimeoutProvider fromValue(String key) {
        TimeoutProvider request = new TimeoutProvider(AppState2.application, key);
        // The key serves as both the location and the custom key, so isCustom is true and
        // getPlacementName returns the same key.
        request.setCustomKey(key);
        return request;
    }

    public Context getContext() {
        return context;
    }

    public String getAdLocation() {
        return adLocation;
    }

    public long getTimeoutMillis() {
        // 0 until setTimeout is called.
        return timeoutMillis;
    }

    public void setTimeout(long timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
    }

    public String getPlacementName() {
        // The placement name and the placement id are both the location string given at
        // construction.
        return adLocation;
    }

    public String getPlacementId() {
        return adLocation;
    }

    public String getRequestId() {
        return requestId;
    }

    /** The ad unit asked for, with the ad type the schedule gives it. */
    public AdMetadata getMetadata() {
        return metadata;
    }

    /** Where the request's ad comes from. */
    public AdSource getSource() {
        return source;
    }

    public boolean isCustom() {
        // Derived from customKey alone: setting it back to null makes the request non-custom
        // again.
        return customKey != null;
    }

    public String getCustomKey() {
        return customKey;
    }

    public void setCustomKey(String customKey) {
        this.customKey = customKey;
    }

    public boolean isDisabled() {
        return disabled;
    }

    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }

    @Override
    public boolean fillParams(Map<String, Object> params) {
        // Placement and request id are put first, so a reported status under the key placement or
        // request_id replaces them in the map.
        params.put("placement", adLocation);
        params.put("request_id", requestId);
        params.putAll(status);
        // Always true; params must be mutable, since put and putAll write into it.
        return true;
    }

    @Override
    public void report(String key, String value) {
        // A later report under the same key overwrites the earlier one; nothing is ever removed.
        status.put(key, value);
    }
}
