package com.chartboost.heliumsdk.impl

import kotlinx.coroutines.flow.FlowCollector as ValueCollector

/**
 * Emits [value] to this collector, then aborts by throwing a [FlowAbortedException] that carries
 * this collector.
 */
suspend fun <T> ValueCollector<T>.emitAndAbort(value: T): Nothing {
    emit(value)
    throw FlowAbortedException(this)
}
