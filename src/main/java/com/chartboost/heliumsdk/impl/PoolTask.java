/*
 * A suspending unit of work whose default run only forwards to execute, so implementers write only
 * execute.
 */
package com.chartboost.heliumsdk.impl;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** A unit of work a pool runs as a suspend call. */
public interface PoolTask {
    Object execute(Continuation<? super Unit> continuation);

    /** What a pool's worker calls: the task's work. */
    default Object run(Continuation<? super Unit> continuation) {
        return execute(continuation);
    }
}
