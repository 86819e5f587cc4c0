/*
 * Keeps channel settings in a concurrent map, so lookups from several threads need no locking;
 * nothing in this class adds entries.
 */
package com.chartboost.heliumsdk.impl;

/** Holds shared values that the checks read; reading one initializes its holder. */
public final class SdkConfig extends ValidationResult {
    private final java.util.Map<String, ChannelConfig> channels = new java.util.concurrent.ConcurrentHashMap<>();

    /** A bidding channel's settings; null for a channel it has none for. */
    public ChannelConfig getChannelConfig(String channelName) {
        return channels.get(channelName);
    }
}
