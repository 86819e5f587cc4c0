package com.chartboost.heliumsdk.impl

import kotlinx.coroutines.flow.FlowCollector

/**
 * Step of a two-flow combine: applies [transform] to the latest pair of values and emits the result.
 */
@Suppress("UNCHECKED_CAST")
fun <T1, T2, R> combinePair(
    transform: suspend (T1, T2) -> R,
): suspend FlowCollector<R>.(Array<Any?>) -> Unit = { args ->
    emit(transform(args[0] as T1, args[1] as T2))
}
