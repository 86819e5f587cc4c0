package com.chartboost.heliumsdk.impl;

/** Takes log lines; as a countdown's timer it also tells the time, marks ticks and stops. */
public interface LogSink {

    void log(String message);

    long currentTime();

    void markTick();

    void cancel();
}
