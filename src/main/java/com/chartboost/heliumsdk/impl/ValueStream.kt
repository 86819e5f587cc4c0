/*
 * collect suspends until the stream has handed all its values to the given ValueSink.
 */
package com.chartboost.heliumsdk.impl

/** A cold stream of values: collecting it hands each value to the sink, suspending as the sink does. */
interface ValueStream<T> {
    suspend fun collect(collector: ValueSink)
}
