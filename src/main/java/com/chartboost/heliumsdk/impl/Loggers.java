package com.chartboost.heliumsdk.impl;

/** The root logger the services take their sub-loggers from ({@link TaggedLogger#subLogger}). */
public final class Loggers {
    public static final TaggedLogger root = LogRegistry.INSTANCE.getBackend().getLogger("root");

    private Loggers() {
    }
}
