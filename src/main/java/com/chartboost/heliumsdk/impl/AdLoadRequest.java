/*
 * Has getters only; the int fields default to 0 and the object fields to null until they are
 * assigned.
 */
package com.chartboost.heliumsdk.impl;

/** One ad load asked of a network: its ad type, how many times it was tried, its creative and source. */
public final class AdLoadRequest {
    private int adType;
    private int attemptCount;
    private AdCreative creative;
    private AdSource source;

    public int getAdType() { return adType; }

    public int getAttemptCount() { return attemptCount; }

    public AdCreative getCreative() { return creative; }

    public AdSource getSource() { return source; }
}
