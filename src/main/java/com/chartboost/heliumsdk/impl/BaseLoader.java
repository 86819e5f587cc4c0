/*
 * load calls tryLock on startedFlag. stop goes on only when tryUnlock returns true; it then
 * cancels and forgets every worker pool registered with addJob. Jobs and listeners sit in
 * copy-on-write lists.
 */
package com.chartboost.heliumsdk.impl;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A loader of one ad request under a key: load() starts it, stop() ends it and cancels the worker
 * pools it was given; its listeners hear of loaded ads.
 */
public abstract class BaseLoader {
    private final AdRequest2 request;
    private final String key;
    private final LockFlag startedFlag = new LockFlag(false, 1, null);
    /**
     * Copy-on-write, so stop can iterate these pools while addJob runs on another thread.
     */
    private final CopyOnWriteArrayList<TaskWorkerPool> jobs = new CopyOnWriteArrayList<>();
    private final Listeners listeners = new Listeners();

    public BaseLoader(AdRequest2 request, String key) {
        this.request = request;
        this.key = key;
    }

    public static Listeners getListeners(BaseLoader loader) {
        return loader.listeners;
    }

    public abstract TaggedLogger getLogger();

    public final AdRequest2 getRequest() {
        return request;
    }

    public final String getKey() {
        return key;
    }

    public final LockFlag getStartedFlag() {
        return startedFlag;
    }

    public final TaggedLogger.TagLogger getTagLogger() {
        // Each call asks the subclass's logger for a logger tagged with this loader's key.
        return getLogger().forTag(key);
    }

    public void load() {
        startedFlag.tryLock();
    }

    /** Keeps a worker pool to be stopped with the loader. */
    public final void addJob(TaskWorkerPool job) {
        jobs.add(job);
    }

    public void stop() {
        if (!startedFlag.tryUnlock()) {
            return;
        }
        for (TaskWorkerPool job : jobs) {
            job.cancel();
        }
        // Clearing after cancelling means a later stop finds no pools to cancel again.
        jobs.clear();
    }

    /** The listeners told of the loader's ads. */
    public static final class Listeners {
        private final CopyOnWriteArrayList<AdListener> items = new CopyOnWriteArrayList<>();

        public List<AdListener> toList() {
            // Returns a snapshot copy, so the caller can loop over it while listeners are added or
            // removed.
            return new ArrayList<>(items);
        }
    }
}
