/*
 * Single shared counter whose nextId increments atomically, so concurrent callers get distinct ids
 * 1, 2, 3 and so on; past Integer.MAX_VALUE it wraps to negative numbers.
 */
package com.chartboost.heliumsdk.impl;

import java.util.concurrent.atomic.AtomicInteger;

/** Hands out the load ids of ad request tasks, one after another. */
public final class IdGenerator {
    public static final IdGenerator instance = new IdGenerator();

    private final AtomicInteger last = new AtomicInteger();

    private IdGenerator() {
    }

    public int nextId() {
        return last.incrementAndGet();
    }
}
