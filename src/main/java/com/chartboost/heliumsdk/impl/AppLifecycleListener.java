/*
 * A single start hook that begins the implementer's listening.
 */
package com.chartboost.heliumsdk.impl;

/** A listener that TrackingInfoHolder starts (AppForegroundTracker). */
public interface AppLifecycleListener {
    void start();
}
