/*
 * Each get fetches the dispatcher from its provider again and wraps it in a new EventRelay, so
 * this factory never hands out the same relay twice.
 */
package com.chartboost.heliumsdk.impl;

import javax.inject.Provider;

/** Builds the event relay over the event dispatcher. */
public final class EventRelayFactory implements Provider {
    public final Provider<EventDispatcher> eventDispatcherProvider;

    public EventRelayFactory(Provider<EventDispatcher> eventDispatcherProvider) {
        this.eventDispatcherProvider = eventDispatcherProvider;
    }

    @Override
    public Object get() {
        return new EventRelay(eventDispatcherProvider.get());
    }
}
