package com.chartboost.heliumsdk.impl;

import java.util.concurrent.atomic.AtomicInteger;

/** Numbers the load attempts of the prefetch workers, from 1. */
public final class AttemptIds {
    public static final AttemptIds INSTANCE = new AttemptIds();

    private final AtomicInteger last = new AtomicInteger();

    private AttemptIds() {
    }

    public int nextId() {
        return last.incrementAndGet();
    }
}
