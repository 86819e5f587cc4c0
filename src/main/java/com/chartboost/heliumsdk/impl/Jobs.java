/*
 * Two HashMaps from Key to ResourceJob are kept, and the cache-only flag picks between them; no
 * locking is done here.
 */
package com.chartboost.heliumsdk.impl;

import com.bumptech.glide.load.Key;

import java.util.HashMap;
import java.util.Map;

/**
 * The running ResourceJobs by key, so that a second request for the same image joins the running
 * job; cache-only jobs are kept apart.
 */
public final class Jobs {
    private final Map<Key, ResourceJob<?>> jobs = new HashMap<>();
    private final Map<Key, ResourceJob<?>> onlyCacheJobs = new HashMap<>();

    public ResourceJob<?> find(Key key, boolean onlyRetrieveFromCache) {
        return getJobMap(onlyRetrieveFromCache).get(key);
    }

    public void put(Key key, ResourceJob<?> job) {
        // The map is chosen by the job's own flag, so find must be asked with that same flag to
        // see the job.
        getJobMap(job.isOnlyRetrieveFromCache()).put(key, job);
    }

    public void remove(Key key, ResourceJob<?> expected) {
        Map<Key, ResourceJob<?>> jobMap = getJobMap(expected.isOnlyRetrieveFromCache());
        // Removal happens only while the key still maps to this very job, so a finished job cannot
        // drop a newer job that was later filed under the same key.
        if (expected.equals(jobMap.get(key))) {
            jobMap.remove(key);
        }
    }

    private Map<Key, ResourceJob<?>> getJobMap(boolean onlyRetrieveFromCache) {
        return onlyRetrieveFromCache ? onlyCacheJobs : jobs;
    }
}
