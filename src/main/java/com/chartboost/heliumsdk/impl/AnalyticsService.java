/*
 * The default methods map caller-facing names onto the abstract ones, so an implementer writes
 * only the abstract methods. The forwarders pass every argument through unchanged; the restore
 * flag, for example, arrives as forceRestart.
 */
package com.chartboost.heliumsdk.impl;

import android.content.Context;

import java.util.Map;

/** The analytics service that DRouter hands out (TrackingService): sessions, events and log messages. */
public interface AnalyticsService extends BaseModel2 {
    String getTag();

    void initialize(Context context, TrackingOptions options, boolean forceReinit);

    void startSession(Context context, TrackingOptions options, boolean forceRestart);

    void recordLaunch();

    void trackEvent(String eventName, Map<String, ? extends Object> params, RequestPriority priority, boolean flush);

    void logMessage(String message, RequestPriority priority, boolean flush);

    String getAdapterName();

    /** The callers' name for {@link #trackEvent}. */
    default void track(String eventName, Map<String, ? extends Object> params, RequestPriority priority, boolean flush) {
        trackEvent(eventName, params, priority, flush);
    }

    /** The screens' name for {@link #recordLaunch}: a screen that starts counts a launch. */
    default void start() {
        recordLaunch();
    }

    /** The start-up's name for {@link #logMessage}. */
    default void enqueue(String message, RequestPriority priority, boolean flush) {
        logMessage(message, priority, flush);
    }

    /** The start-up's step ({@link BaseModel2}): the session starts. */
    @Override
    default void start(Context context, TrackingOptions options, boolean restore) {
        startSession(context, options, restore);
    }
}
