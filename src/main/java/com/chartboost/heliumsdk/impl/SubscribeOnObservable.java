/*
 * Pairs a source observable with a scheduler in public final fields; no subscribing happens in
 * this class itself.
 */
package com.chartboost.heliumsdk.impl;

/** An observable whose source is subscribed to on the given scheduler. */
public final class SubscribeOnObservable<T> extends ObservableResult<T> {
    public final ObservableResult<T> source;
    public final Scheduler scheduler;

    public SubscribeOnObservable(ObservableResult<T> source, Scheduler scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }
}
