/*
 * Runs one placement load across several ad sources. start builds a worker pool sized to the
 * number of sources, starts it, and submits one attempt per source through runAuction, which asks
 * the subclass's createAttempt for a new task each time. The pool is made only once: later start
 * calls return at once, and getPool stays null until the first start.
 */
package com.chartboost.heliumsdk.impl;

import java.util.ArrayList;

/**
 * Loads a placement from several ad sources: once started, one load attempt (a request controller)
 * per source runs on the task's worker pool; an attempt may be run again on the same pool.
 */
public abstract class BaseTask {
    private final AdRequest2 adRequest;
    private final String cacheKey;
    private final ArrayList<LazyResultProvider> adSources;
    private TaggedLogger.TagLogger taskLogger;
    private volatile TaskWorkerPool pool;

    protected BaseTask(AdRequest2 adRequest, String cacheKey, ArrayList<LazyResultProvider> adSources) {
        this.adRequest = adRequest;
        this.cacheKey = cacheKey;
        this.adSources = adSources;
    }

    public abstract TaggedLogger getLogger();

    /** A load attempt of the placement on the ad source (a request controller). */
    public abstract PoolTask createAttempt(LazyResultProvider adSource);

    public final AdRequest2 getAdRequest() {
        return adRequest;
    }

    public final String getCacheKey() {
        return cacheKey;
    }

    /** The name of the placement the task loads. */
    public final String getPlacement() {
        return adRequest.getPlacementName();
    }

    public final synchronized TaggedLogger.TagLogger getTaskLogger() {
        if (taskLogger == null) {
            // Built from getLogger() on the first call, and the lock on getTaskLogger keeps two
            // threads from building two loggers.
            taskLogger = TaggedLogger.tagLogger$default(getLogger(), null, 1, null);
        }
        return taskLogger;
    }

    public final TaskWorkerPool getPool() {
        return pool;
    }

    /** Starts the worker pool and an attempt for each ad source. */
    public synchronized void start() {
        if (pool != null) {
            return;
        }
        // There is at least one worker even with no sources: 0 sources give 1 worker, and 3
        // sources give 3.
        TaskWorkerPool workers = new TaskWorkerPool(cacheKey, Math.max(1, adSources.size()));
        workers.start();
        // The pool is set only after workers.start(), so anyone reading the volatile field never
        // sees a pool that has not started.
        pool = workers;
        for (LazyResultProvider source : adSources) {
            runAuction(source, workers);
        }
    }

    /** Runs a new attempt on the ad source in the pool. */
    public void runAuction(LazyResultProvider adSource, TaskWorkerPool pool) {
        pool.submit(createAttempt(adSource));
    }
}
