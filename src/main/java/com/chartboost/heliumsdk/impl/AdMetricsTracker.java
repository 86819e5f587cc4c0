package com.chartboost.heliumsdk.impl;

/** The tracker of the ad metrics; the show rules log through its logger (the app's root logger). */
public final class AdMetricsTracker {
    public static final Companion Companion = new Companion();
    private static final AdMetricsTracker INSTANCE = new AdMetricsTracker();

    private AdMetricsTracker() {
    }

    public TaggedLogger getLogger() {
        return Log2.INSTANCE;
    }

    public static final class Companion {
        public AdMetricsTracker getInstance() {
            return INSTANCE;
        }
    }
}
