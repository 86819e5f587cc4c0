/*
 * Starts suspend blocks as fire-and-forget coroutines on one scope that is built once, when the
 * class loads, and shared by every caller. launch adapts the caller's one-argument block to the
 * two-argument lambda BuildersKt.launch expects, and run is the same entry point under a second
 * name. The returned Job is the caller's only handle for cancelling or joining that block.
 */
package com.chartboost.heliumsdk.impl;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

/**
 * Runs a suspend block (a one-argument suspend lambda) on the app's own background scope: a supervisor
 * job on the default dispatcher, so one failing block does not cancel the others.
 */
public final class CoroutineRunner {
    public static final CoroutineRunner INSTANCE = new CoroutineRunner();
    public static final CoroutineRunner Instance = INSTANCE;

    private static final CoroutineScope scope =
            CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getDefault()));

    private CoroutineRunner() {
    }

    /** The block takes its continuation; its result type is the block's own (raw, as the callers pass it). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Job launch(Function1 block) {
        // CoroutineStart.DEFAULT schedules the block at once. The lambda ignores the child scope
        // it is given and passes the block only its continuation.
        return BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (coroutineScope, continuation) -> block.invoke(continuation));
    }

    @SuppressWarnings("rawtypes")
    public static Job run(Function1 block) {
        return launch(block);
    }
}
