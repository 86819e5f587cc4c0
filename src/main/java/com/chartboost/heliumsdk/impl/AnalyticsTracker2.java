/*
 * Maps the interceptor hook onTrackEvent onto this interface's onTrack, so an implementer writes
 * only onTrack and receives the dispatcher's arguments and map unchanged; onEvent is a separate
 * hook with no default.
 */
package com.chartboost.heliumsdk.impl;

import java.util.Map;

/**
 * An interceptor of tracked events: EventDispatcher hands each event's parameters to it (as
 * onTrackEvent) before its listeners see them, so it can add to them.
 */
public interface AnalyticsTracker2 extends Injector.EventInterceptor {
    void onTrack(String category, String action, String label, Map<String, Object> params);

    void onEvent(String eventType, String params, String label, Map<String, Object> map);

    @Override
    default void onTrackEvent(String category, String action, String label, Map<String, Object> params) {
        onTrack(category, action, label, params);
    }
}
