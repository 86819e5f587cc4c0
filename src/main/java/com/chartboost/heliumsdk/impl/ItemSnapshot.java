/*
 * A plain mutable holder: config and its url both stay null until something assigns them.
 */
package com.chartboost.heliumsdk.impl;

/** The app's settings item, as the config client reads it: the config service's address. */
public final class ItemSnapshot {
    public Endpoint config;

    public static final class Endpoint {
        public String url;
    }
}
