/*
 * An implementer only has to write onEngineJobComplete. The start callback defaults to forwarding
 * its three arguments unchanged to it, so a start and a completion reach the same method.
 */
package com.chartboost.heliumsdk.impl;

import com.bumptech.glide.load.Key;

/** The Engine's spelling of JobListener: a job that has ended is complete. */
public interface EngineJobListener extends JobListener {
    void onEngineJobComplete(ResourceJob<?> engineJob, Key key, ReferenceCountedResource<?> resource);

    @Override
    default void onEngineJobStarted(ResourceJob<?> engineJob, Key key, ReferenceCountedResource<?> resource) {
        onEngineJobComplete(engineJob, key, resource);
    }
}
