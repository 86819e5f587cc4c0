/*
 * One shared instance, reached through Companion.getInstance(), with a delay fixed at zero
 * milliseconds. Nothing ever changes the delay, so every caller reads 0.
 */
package com.chartboost.heliumsdk.impl;

/** The delays used when the ad schedule gives none: a bid waits no extra time by default. */
public final class DefaultTimeouts {
    public static final Companion Companion = new Companion();
    private static final DefaultTimeouts instance = new DefaultTimeouts();
    private final long defaultDelayMillis = 0L;

    public long getDefaultDelayMillis() {
        return defaultDelayMillis;
    }

    public static final class Companion {
        private Companion() {
        }

        public DefaultTimeouts getInstance() {
            return instance;
        }
    }
}
