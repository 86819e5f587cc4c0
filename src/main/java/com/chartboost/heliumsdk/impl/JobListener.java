/*
 * Both callbacks pass the job and the Glide Key it runs under, so a listener can match each report
 * to its job.
 */
package com.chartboost.heliumsdk.impl;

import com.bumptech.glide.load.Key;

/** Told when a ResourceJob has ended (with its resource, or null on failure) or was cancelled. */
public interface JobListener {
    void onEngineJobStarted(ResourceJob<?> engineJob, Key key, ReferenceCountedResource<?> resource);

    void onEngineJobCancelled(ResourceJob<?> engineJob, Key key);
}
