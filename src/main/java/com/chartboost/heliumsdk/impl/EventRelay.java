package com.chartboost.heliumsdk.impl;

/** Relays to the event dispatcher. */
public final class EventRelay {
    public final EventDispatcher eventDispatcher;

    public EventRelay(EventDispatcher eventDispatcher) {
        this.eventDispatcher = eventDispatcher;
    }
}
