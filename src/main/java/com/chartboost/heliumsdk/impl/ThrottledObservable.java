/*
 * Subscribes once to the click source and forwards at most one event per window. The first event
 * closes a volatile gate and schedules its reopening after the window. Events that arrive while
 * the gate is closed are dropped, not delayed.
 */
package com.chartboost.heliumsdk.impl;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Throttle-first over a click stream: an event passes, then the ones that come within the window
 * (timed on the scheduler) are dropped. A subscriber that fails ends the subscription and its
 * error goes to the error handler.
 */
public final class ThrottledObservable<T> {
    private final ViewClickObservable source;
    private final long window;
    private final TimeUnit unit;
    private final Scheduler scheduler;
    private volatile boolean gated;

    public ThrottledObservable(ViewClickObservable source, long window, TimeUnit unit, Scheduler scheduler) {
        this.source = source;
        this.window = window;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    @SuppressWarnings("unchecked")
    public void subscribe(Function1<? super T, Unit> onNext, Function1<? super Throwable, Unit> onError, Function0<Unit> onComplete) {
        source.subscribe(event -> {
            if (gated) {
                return Unit.INSTANCE;
            }
            // The gate closes before onNext runs, so even a slow or failing handler holds off
            // events for the full window. With a 500 ms window, clicks at 0, 200 and 600 ms let
            // the first and third through.
            gated = true;
            scheduler.scheduleDirect(() -> gated = false, window, unit);
            try {
                onNext.invoke((T) event);
            } catch (Throwable error) {
                // A failure disposes the source, so no further clicks arrive, and the error goes
                // to onError instead of back to the source.
                source.dispose();
                onError.invoke(error);
            }
            return Unit.INSTANCE;
        });
    }
}
