/*
 * Keeps the EventCollector it was built with in a final field; it has no method of its own.
 */
package com.chartboost.heliumsdk.impl;

/** The callback TrackingService registers for its event collector: it holds the collector. */
public final class CollectorCallback {
    public final EventCollector collector;

    public CollectorCallback(EventCollector collector) {
        this.collector = collector;
    }
}
