/*
 * Forwards all six arguments unchanged to CoroutineBuilders.launch, so the mask and marker reach
 * it in the same default-argument convention.
 */
package com.chartboost.heliumsdk.impl;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** kotlinx.coroutines' launch, in the default-argument form CoroutineBuilders takes. */
public final class TaskLauncher {
    private TaskLauncher() {
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start,
            Function2 block, int mask, Object marker) {
        return CoroutineBuilders.launch(scope, context, start, block, mask, marker);
    }
}
