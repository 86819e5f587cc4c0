/*
 * Keeps the dispatcher given at construction in a public final field for the worker to use.
 */
package com.chartboost.heliumsdk.impl;

/** Relays to the event dispatcher. */
public final class EventRelay implements ContextWorker {
    public final EventDispatcher eventDispatcher;

    public EventRelay(EventDispatcher eventDispatcher) {
        this.eventDispatcher = eventDispatcher;
    }
}
