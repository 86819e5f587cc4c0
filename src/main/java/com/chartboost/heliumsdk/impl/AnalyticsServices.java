/*
 * A static, publicly writable slot for the shared analytics service; the class cannot be
 * instantiated.
 */
package com.chartboost.heliumsdk.impl;

/** The analytics service EventTracker2 hands its events to, looked up on first use. */
public final class AnalyticsServices {
    public static AnalyticsService service;

    private AnalyticsServices() {
    }
}
