/*
 * Pairs a value with the thread that constructed it, captured once.
 */
package com.chartboost.heliumsdk.impl;

public class ThreadBoundValue<T> {

    public final T value;
    public final Thread thread;

    public ThreadBoundValue(T value) {
        this.value = value;
        this.thread = Thread.currentThread();
    }

}
