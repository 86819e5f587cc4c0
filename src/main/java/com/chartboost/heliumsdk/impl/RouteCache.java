/*
 * Keeps a string-keyed map guarded by a read-write lock, plus a main-looper Handler that can post
 * pendingTask.
 */
package com.chartboost.heliumsdk.impl;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Values handed from one screen to the next one a route opens (RouteDispatcher writes them, the
 * opened screen takes them); whatever is left is dropped once {@link #pendingTask} runs.
 */
public final class RouteCache {
    public static RouteCache instance;
    public final Map<String, Object> entries = new HashMap<>();
    public final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable pendingTask = () -> {
        // The write lock keeps the clear from overlapping any reader or writer that holds the
        // lock, because the HashMap itself does no locking.
        lock.writeLock().lock();
        try {
            entries.clear();
        } finally {
            lock.writeLock().unlock();
        }
    };

    public RouteCache(Object unused) {
    }
}
