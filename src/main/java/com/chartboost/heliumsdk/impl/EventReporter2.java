/*
 * Sends named analytics events, with or without string parameters, to an AnalyticsService. The
 * service is looked up lazily through ServiceLocator and stored in the shared static
 * AnalyticsServices.service. Events are always sent at default priority.
 */
package com.chartboost.heliumsdk.impl;

import androidx.annotation.NonNull;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class EventReporter2 implements EventSender {

    @Override
    public void sendEvent(@NonNull String eventName) {
        // Passes an empty map so that both overloads reach the same tracking path.
        sendEvent(eventName, MapsKt.emptyMap());
    }

    @Override
    public void sendEvent(@NonNull String eventName, @NonNull Map<String, String> eventParams) {
        RequestPriority priority = RequestPriority.DEFAULT;
        // Look up the event service once and cache it
        if (AnalyticsServices.service == null) {
            AnalyticsServices.service = ServiceLocator.of(AnalyticsService.class).getInstance();
        }
        AnalyticsService service = AnalyticsServices.service;
        // If the locator yields null, the event is dropped and the lookup runs again on the next
        // call.
        if (service != null) {
            service.track(eventName, eventParams, priority, false);
        }
    }
}
