/*
 * The handler logs each error's string form through Log2 with the throwable attached.
 * collectSafely puts catch upstream of collect, so only errors from the flow reach the handler,
 * while an exception thrown by the action still reaches the caller.
 */
package com.chartboost.heliumsdk.impl

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

/** What a collection of a load's ads does with an error: it logs it (a cancellation ends it). */
object FlowErrorHandler {
    val handler: (Throwable) -> Unit = { error -> Log2.INSTANCE.error("", error.toString(), error) }
}

/** Collects [flow] with [action]; an error of the flow goes to [handler] instead of the caller. */
suspend fun <T> collectSafely(flow: Flow<T>, handler: (Throwable) -> Unit, action: suspend (T) -> Unit) {
    flow.catch { error -> handler(error) }.collect { action(it) }
}
