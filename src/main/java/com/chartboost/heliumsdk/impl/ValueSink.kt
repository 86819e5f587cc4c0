package com.chartboost.heliumsdk.impl

/**
 * Consumer of values with a non-suspending and a suspending entry point.
 */
interface ValueSink {
    /**
     * Emits the [value], suspending if needed.
     */
    suspend fun emit(value: Any?)

    /**
     * Accepts the [value] without suspending.
     */
    fun accept(value: Any?)
}
