/*
 * Re-emits upstream values through a channel of the given capacity, so upstream keeps producing
 * while the collector is slow. The suspending emit waits only when the buffer is full.
 */
package com.chartboost.heliumsdk.impl

import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.channelFlow

/** A stream whose upstream runs ahead of a slow collector by up to [capacity] values. */
class BufferedStream<T>(private val upstream: ValueStream<*>, private val capacity: Int) : ValueStream<T> {
    override suspend fun collect(collector: ValueSink) {
        channelFlow<Any?> {
            upstream.collect(object : ValueSink {
                override suspend fun emit(value: Any?) = send(value)

                override fun accept(value: Any?) {
                    // trySend never waits and its result is not checked, so a value offered to a
                    // full buffer is not delivered.
                    trySend(value)
                }
            })
        }.buffer(capacity).collect { collector.emit(it) }
    }
}
