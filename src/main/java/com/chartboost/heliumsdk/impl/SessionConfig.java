/*
 * Plain holder for session settings. It has nine private fields, each tagged with @ConfigField and
 * with an @EncodedValue byte array. The fields are set and read only through plain accessors that
 * do no validation. Integer fields start at zero and list fields start at null, except logLevel.
 * List setters keep the caller's own list rather than a copy.
 */
package com.chartboost.heliumsdk.impl;

import java.util.List;

/**
 * 会话配置参数。
 */
public final class SessionConfig {
    @ConfigField
    @EncodedValue({60, 93, 49, 82, 63, 115, 15})
    private List<String> eventNames;

    @ConfigField
    @EncodedValue({97, 5, 78, 45, 81, 10, 106, -73, -10, -10, 56})
    private int pageSize;

    @ConfigField
    @EncodedValue({-56, -83, -29, -127, -24, -78, -23, 44, 120, 113, 49, -34, -9, -47, 37})
    private int maxQueueSize;

    @ConfigField
    @EncodedValue({-69, -56, -83, 115})
    private List<String> excludedPaths;

    @ConfigField
    @EncodedValue({89, 58, 87, 52, 22})
    private List<String> allowedHosts;

    @ConfigField
    @EncodedValue({-13, -101, -16, -104, -4, -90, 20})
    private int retryCount;

    @ConfigField
    @EncodedValue({33, 73, 46, 64, 35, 84, 40, -11, -76, -76, -17, 18, 19, 55, 33, -45, 33, -49, 12, 5, 97})
    private int timeoutMs;

    @ConfigField
    @EncodedValue({-126, -18, -115, -15, -116, -41, 105})
    private List<String> ignoredEvents;

    /**
     * logLevel is the only field with a set start value, 2. Every other field stays 0 or null
     * until its setter is called.
     */
    @ConfigField
    @EncodedValue({-54, -72, -33, -66, -39, -122, -16, 37})
    private int logLevel = 2;

    /**
     * Any int is kept as given, including zero or a negative number; there is no check against
     * maxQueueSize.
     */
    public final void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public final void setAllowedHosts(List<String> list) {
        this.eventNames = list;
    }

    /**
     * No range check is made, so the getter returns exactly what was stored.
     */
    public final void setTimeoutMs(int i) {
        this.timeoutMs = i;
    }

    public final List<String> getAllowedHosts() {
        return eventNames;
    }

    /**
     * The given list reference is stored as is, so later changes the caller makes to it show
     * through getExcludedPaths.
     */
    public final void setExcludedPaths(List<String> list) {
        this.excludedPaths = list;
    }

    public final int getTimeoutMs() {
        return timeoutMs;
    }

    public final List<String> getIgnoredEvents() {
        return this.ignoredEvents;
    }

    public final void setLogLevel(int i) {
        this.logLevel = i;
    }

    public final List<String> getExcludedPaths() {
        return excludedPaths;
    }

    public final int getMaxQueueSize() {
        return maxQueueSize;
    }

    public final int getLogLevel() {
        return logLevel;
    }

    public final List<String> getEventNames() {
        return allowedHosts;
    }

    /**
     * retryCount is kept with no upper or lower bound.
     */
    public final void setRetryCount(int i) {
        this.retryCount = i;
    }

    public final int getRetryCount() {
        return retryCount;
    }

    /**
     * The caller's list is kept by reference, and null is accepted as well.
     */
    public final void setIgnoredEvents(List<String> list) {
        this.ignoredEvents = list;
    }

    public final void setEventNames(List<String> list) {
        this.allowedHosts = list;
    }

    public final int getPageSize() {
        return pageSize;
    }

    /**
     * maxQueueSize is stored as given, with no link checked to pageSize.
     */
    public final void setMaxQueueSize(int i) {
        this.maxQueueSize = i;
    }
}
