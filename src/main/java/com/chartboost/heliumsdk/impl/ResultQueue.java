/*
 * Wraps a CompletableDeferred that has no parent job, and complete and fail settle it.
 */
package com.chartboost.heliumsdk.impl;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.Job;

/** Where a request's one result goes: its response, or the error it failed on. */
public final class ResultQueue {
    private final CompletableDeferred<AdResponse> result = CompletableDeferredKt.CompletableDeferred((Job) null);

    public void complete(AdResponse response) {
        // Only the first of complete or fail takes effect; any later call returns without changing
        // the settled outcome.
        result.complete(response);
    }

    public void fail(Throwable error) {
        result.completeExceptionally(error);
    }
}
