package com.chartboost.heliumsdk.impl;

/** A loaded ad as the placement engine hands it on. */
public class AdContext {
    /** The longest a bid may take before the load stops waiting for it, in ms. */
    private long maxDelay;

    public long getMaxDelay() {
        return maxDelay;
    }
}
