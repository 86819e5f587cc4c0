package com.chartboost.heliumsdk.impl;

import java.util.Queue;

public abstract class ObjectPool<T extends Poolable> {
    private static float scale;
    private static short tag;
    public static String label;
    private static final int MAX_POOL_SIZE = 20;
    private short code;
    private final Queue<T> pool = QueueFactory2.createQueue(MAX_POOL_SIZE);

    public abstract T create();

    public T acquire() {
        T poll = this.pool.poll();
        return poll == null ? create() : poll;
    }

    public void release(T t) {
        if (this.pool.size() < MAX_POOL_SIZE) {
            this.pool.offer(t);
        }
    }

    /** Gives an object back to the pool: {@link #release}, as the pooled keys call it. */
    public void offer(T t) {
        release(t);
    }

    /** Takes an object from the pool: {@link #acquire}, as BitmapCache's key pool calls it. */
    public T get() {
        return acquire();
    }
}
