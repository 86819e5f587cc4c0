/*
 * Routes runnable blocks to a coroutine dispatcher: TaskScheduler.schedule chooses between
 * dispatch and dispatchYield, and TaskContexts supplies Kotlin's default dispatcher.
 * defaultDispatcher and its scheduler are the same singletons reached by other names.
 */
package com.chartboost.heliumsdk.impl

import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.InternalCoroutinesApi

/** The shared scheduler that [SchedulerDispatcher] hands its blocks to. */
object SchedulerRegistry {
    val defaultDispatcher = DefaultDispatcher

    object DefaultDispatcher {
        val scheduler = TaskScheduler
    }

    /**
     * Runs each block on the dispatcher that its task context names; a tail dispatch yields, so
     * the block runs after the tasks already waiting.
     */
    object TaskScheduler {
        @OptIn(InternalCoroutinesApi::class)
        fun schedule(block: Runnable, context: CoroutineDispatcher, tailDispatch: Boolean) {
            // Both branches pass an empty context, so the dispatcher sees no job or other element
            // of the caller's context.
            if (tailDispatch) {
                context.dispatchYield(EmptyCoroutineContext, block)
            } else {
                context.dispatch(EmptyCoroutineContext, block)
            }
        }
    }
}

/** The task contexts a block is scheduled with: [standard] is non-blocking work, on Kotlin's default dispatcher. */
object TaskContexts {
    val standard: CoroutineDispatcher
        get() = Dispatchers.Default
}
