/*
 * Stream operators that wrap a ValueStream or StateFlow into another ValueStream. whileTrue turns
 * a never-ending StateFlow into a stream that completes.
 */
package com.chartboost.heliumsdk.impl

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.transformWhile

/** Operators on the app's value streams. */
object StreamOps {
    /** The stream through a buffer of [capacity] values. */
    @JvmStatic
    fun buffer(stream: ValueStream<*>, capacity: Int): ValueStream<Any?> = BufferedStream(stream, capacity)

    /** A state's values as long as they are true, ending with the first false one. */
    @JvmStatic
    fun whileTrue(state: StateFlow<Boolean>): ValueStream<Boolean> = object : ValueStream<Boolean> {
        override suspend fun collect(collector: ValueSink) {
            // transformWhile emits each value before testing it, so the first false is delivered
            // and then collection stops. For example, true, true, false emits all three and ends.
            // If the state never turns false, collect never returns, because a StateFlow does not
            // complete.
            state.transformWhile { value ->
                emit(value)
                value
            }.collect { collector.emit(it) }
        }
    }
}
