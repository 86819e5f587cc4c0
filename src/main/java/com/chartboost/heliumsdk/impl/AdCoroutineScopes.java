/*
 * Each call builds a fresh scope whose SupervisorJob lets one child fail without cancelling its
 * siblings.
 */
package com.chartboost.heliumsdk.impl;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/** Makes {@link AdCoroutineScope}s: a supervisor job on the default dispatcher. */
public final class AdCoroutineScopes {
    private AdCoroutineScopes() {}

    public static AdCoroutineScope create() {
        // A null parent leaves the job unattached, so no outer job's cancellation reaches this
        // scope.
        return new AdCoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getDefault()));
    }
}
