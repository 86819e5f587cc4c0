/*
 * Holds a bidder response's delay and expiry time, and checks the expiry against the wall clock.
 */
package com.chartboost.heliumsdk.impl;

/** A bidder's answer: how long it took (ms) and until when (epoch ms) its bid holds. */
public class BidResponse {
    private final long delay;
    private final long expiresAt;

    public BidResponse(long delay, long expiresAt) {
        this.delay = delay;
        this.expiresAt = expiresAt;
    }

    public long getDelay() {
        return delay;
    }

    public boolean isExpired() {
        // The check is inclusive: at exactly expiresAt the response is already expired.
        return System.currentTimeMillis() >= expiresAt;
    }
}
