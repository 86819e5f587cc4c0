/*
 * Passes every upstream value straight to the collector, then runs the action after upstream
 * returns or throws; the action gets a FlowCollector that emits to the same collector, so it can
 * send final values.
 */
package com.chartboost.heliumsdk.impl

import kotlinx.coroutines.flow.FlowCollector

/**
 * The stream [upstream] with an [action] run once it is done: with null when it ended, with the
 * error when it failed (the error then goes on to the collector's caller).
 */
class CompletionStream<T>(
    private val upstream: ValueStream<T>,
    private val action: suspend (FlowCollector<T>, Throwable?) -> Unit,
) : ValueStream<T> {

    override suspend fun collect(collector: ValueSink) {
        @Suppress("UNCHECKED_CAST")
        val downstream = FlowCollector<T> { value -> collector.emit(value) }
        try {
            upstream.collect(collector)
        } catch (e: Throwable) {
            action(downstream, e)
            throw e
        }
        action(downstream, null)
    }
}
