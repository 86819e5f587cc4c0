/*
 * lastEvent is a plain static field: it is null until first assigned, and each assignment replaces
 * the last. The private constructor makes Companion the only TimingBuilder.
 */
package com.chartboost.heliumsdk.impl;

/** Keeps the last remote config fetch (ConfigLoader2): when, and whether it succeeded. */
public final class TimingHolder {
    public static final TimingBuilder Companion = new TimingBuilder();
    public static ConfigFetchedEvent lastEvent;

    private TimingHolder() {
    }

    public static final class TimingBuilder {
        private TimingBuilder() {
        }
    }
}
