/*
 * collect runs the flow and catches anything thrown by the flow or by the action, and the chosen
 * predicate decides whether to swallow it. collectDefault is the Java-callable entry: it settles
 * the predicate and then starts collect as a coroutine.
 */
package com.chartboost.heliumsdk.impl

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow

/**
 * Collects a flow into a suspend action; a throwable the predicate accepts (by default
 * [CancelSignal]'s: a cancellation) ends the collection quietly, any other is rethrown.
 */
object FlowCollectors {
    @JvmStatic
    suspend fun <T> collect(flow: Flow<T>, predicate: (suspend (Throwable) -> Boolean)?, action: suspend (T) -> Unit) {
        try {
            flow.collect { action(it) }
        } catch (e: Throwable) {
            // A null predicate falls back to CancelSignal.predicate; a predicate that answers true
            // swallows the throwable.
            if (!(predicate ?: CancelSignal.predicate)(e)) throw e
        }
    }

    /** Kotlin's default-argument form: bit 1 of the mask leaves the predicate at [CancelSignal]'s. */
    @JvmStatic
    @JvmName("collect\$default")
    fun <T> collectDefault(
        flow: Flow<T>,
        predicate: (suspend (Throwable) -> Boolean)?,
        action: suspend (T) -> Unit,
        continuation: Continuation<Unit>,
        mask: Int,
        marker: Any?,
    ): Any? {
        // Mask 3 has the low bit set, so the passed predicate is dropped; mask 2 does not, so it
        // is kept.
        val chosen = if (mask and 1 != 0) null else predicate
        // Returns COROUTINE_SUSPENDED if collect suspends, and its result directly otherwise.
        return (suspend { collect(flow, chosen, action) }).startCoroutineUninterceptedOrReturn(continuation)
    }
}
