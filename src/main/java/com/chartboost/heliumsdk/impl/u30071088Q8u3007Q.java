/*
 * The outer class serves only as a namespace for the nested config type, and its private
 * constructor means it is never instantiated.
 */
package com.chartboost.heliumsdk.impl;

/** Holds the config an event sink (AnalyticsEventSink) is set up with. */
public final class u30071088Q8u3007Q {
    private u30071088Q8u3007Q() {
    }

    /** The config handed to an event sink's setup. */
    public static final class u30070iQ0u3007I0QQ0 {
    }
}
