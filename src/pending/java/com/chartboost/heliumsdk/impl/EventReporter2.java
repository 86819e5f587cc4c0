package com.chartboost.heliumsdk.impl;

import androidx.annotation.NonNull;

import java.util.Map;

public final class EventReporter2 implements EventSender {

    @Override
    public void sendEvent(@NonNull String eventName) {
        sendEvent(eventName, MapFactory.emptyMap());
    }

    @Override
    public void sendEvent(@NonNull String eventName, @NonNull Map<String, String> eventParams) {
        RequestPriority priority = RequestPriority.DEFAULT;
        // Look up the event service once and cache it
        if (Const.eventService == null) {
            Const.eventService = (EventService) ServiceLocator.of(EventService.class).getInstance();
        }
        EventService service = Const.eventService;
        if (service != null) {
            service.sendEvent(eventName, eventParams, priority, false);
        }
    }
}
