/*
 * Builds a bidding-type bid from a loaded ad and attaches that ad as the request's context; the
 * other fields are set at construction or through their setters.
 */
package com.chartboost.heliumsdk.impl;

import android.os.SystemClock;

/**
 * A loaded ad put in its ad unit's bid queue: the placement and load it came from, when it was
 * queued, how long it waits before it may be shown, and who hears how its showing went.
 */
public class LoadedBidRequest extends BidRequest {
    private final AdRequest2 placement;
    private final String loadId;
    /**
     * Taken from the monotonic elapsed-realtime clock when the object is built, so time since
     * queuing is not thrown off by wall-clock changes.
     */
    private final long startTimeMs = SystemClock.elapsedRealtime();
    /**
     * Zero until setDelay is called.
     */
    private long delay;
    /**
     * Null until setListener is called.
     */
    private ShowListener listener;

    public LoadedBidRequest(AdContext ad, AdRequest2 placement, String loadId) {
        // Price and bidding flag come from the ad's getEcpm() and isBidding(); the type is always
        // BIDDING, whatever the ad.
        super(new Bid(ad.getEcpm(), ad.isBidding()), Type.BIDDING);
        this.placement = placement;
        this.loadId = loadId;
        setContext(ad);
    }

    public AdRequest2 getPlacement() {
        return placement;
    }

    public String getLoadId() {
        return loadId;
    }

    public long getStartTimeMs() {
        return startTimeMs;
    }

    public long getDelay() {
        return delay;
    }

    public void setDelay(long delay) {
        this.delay = delay;
    }

    public ShowListener getListener() {
        return listener;
    }

    public void setListener(ShowListener listener) {
        this.listener = listener;
    }
}
