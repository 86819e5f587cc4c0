/*
 * Adapts a suspending per-value action into a ValueSink and lets a ValueStream drive it.
 * collectDefault is the static form that Java and default-argument callers use: it starts the same
 * collection directly on the caller's continuation.
 */
package com.chartboost.heliumsdk.impl

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.runBlocking

/** Collecting a [ValueStream] with a suspending action run for each value. */
object StreamCollection {

    @Suppress("UNCHECKED_CAST")
    suspend fun <T> collect(stream: ValueStream<T>, action: suspend (T) -> Unit) {
        // Both paths run the same action. emit suspends in the collector's coroutine, while accept
        // blocks the calling thread with runBlocking until the action finishes.
        stream.collect(object : ValueSink {
            // The cast to T is unchecked because of erasure, so a value of the wrong type only
            // fails later, where the action uses it.
            override suspend fun emit(value: Any?) = action(value as T)

            override fun accept(value: Any?) = runBlocking { action(value as T) }
        })
    }

    /** Kotlin's default-argument form as the code calls it: the second argument is left to its default. */
    @JvmStatic
    @JvmName("collect\$default")
    @Suppress("UNCHECKED_CAST")
    fun collectDefault(
        stream: ValueStream<*>, unused: Any?, action: Function2<*, *, *>,
        continuation: Continuation<*>, mask: Int, marker: Any?,
    ): Any? {
        // The unused argument, mask and marker are ignored, and the stream and action are cast to
        // Any? forms so the generic collect can be called without a type.
        val block: suspend () -> Unit = { collect(stream as ValueStream<Any?>, action as suspend (Any?) -> Unit) }
        // Runs the block on the given continuation without a dispatcher. The call returns
        // COROUTINE_SUSPENDED if collection suspends, or the completed result otherwise.
        return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}
