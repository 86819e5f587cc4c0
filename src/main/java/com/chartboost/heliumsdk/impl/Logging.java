package com.chartboost.heliumsdk.impl;

/** The app's logger type under the name the ad pool qualifies its tag logger by (Logging.TagLogger). */
public final class Logging extends TaggedLogger {
    private Logging() {
    }
}
