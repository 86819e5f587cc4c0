/*
 * start only calls startListening, which is empty by default, and stop runs the subclass's run. So
 * a subclass puts its setup in startListening and its teardown in run, and logMessage passes each
 * line to the consumer given at construction.
 */
package com.chartboost.heliumsdk.impl;

import androidx.core.util.Consumer;

/**
 * A log source that forwards its messages to a consumer while started: {@link #start()} begins
 * listening, {@link #stop()} runs the task's stop work ({@link #run()}).
 */
public abstract class BaseLogTask implements Runnable {
    private final Consumer<String> consumer;
    public final Object extra;

    public BaseLogTask(Consumer<String> consumer, Object extra) {
        this.consumer = consumer;
        this.extra = extra;
    }

    public void startListening() {
    }

    public final void start() {
        startListening();
    }

    public final void stop() {
        run();
    }

    public final void logMessage(String message) {
        consumer.accept(message);
    }
}
