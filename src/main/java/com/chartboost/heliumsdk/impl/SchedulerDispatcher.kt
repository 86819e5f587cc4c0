package com.chartboost.heliumsdk.impl

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.InternalCoroutinesApi

/**
 * A [CoroutineDispatcher] that hands blocks to the shared scheduler with the standard task
 * context; [dispatchYield] passes `true` as the last argument, [dispatch] passes `false`.
 */
object SchedulerDispatcher : CoroutineDispatcher() {
    override fun dispatch(
        context: CoroutineContext,
        block: Runnable,
    ) {
        SchedulerRegistry.defaultDispatcher.scheduler.schedule(block, TaskContexts.standard, false)
    }

    @OptIn(InternalCoroutinesApi::class)
    override fun dispatchYield(
        context: CoroutineContext,
        block: Runnable,
    ) {
        SchedulerRegistry.defaultDispatcher.scheduler.schedule(block, TaskContexts.standard, true)
    }
}
