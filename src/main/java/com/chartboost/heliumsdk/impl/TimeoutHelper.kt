/*
 * Wraps withTimeoutOrNull: when the time runs out the block is cancelled and null comes back; a
 * non-positive timeout gives null at once, and a block that itself returns null looks the same as
 * a timeout.
 */
package com.chartboost.heliumsdk.impl

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeoutOrNull

/** Runs a block for at most the given time: its result, or null when the time runs out. */
object TimeoutHelper {
    suspend fun <T> runWithTimeout(timeoutMs: Long, block: suspend CoroutineScope.() -> T): T? =
        withTimeoutOrNull(timeoutMs, block)
}
