/*
 * An immutable holder for a channel's bid wait in whole seconds, fixed at construction.
 */
package com.chartboost.heliumsdk.impl;

/** A bidding channel's settings: how long a bid is waited for. */
public final class ChannelConfig {
    private final int timeoutSeconds;

    public ChannelConfig(int timeoutSeconds) {
        this.timeoutSeconds = timeoutSeconds;
    }

    public int getTimeoutSeconds() {
        return timeoutSeconds;
    }
}
