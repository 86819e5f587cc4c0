package com.chartboost.heliumsdk.impl

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The dispatchers the app's Kotlin code runs on: background work, I/O, and the default pool (the
 * latter two as DispatcherHolder's fields, under the names Kotlin callers use).
 */
object AppDispatchers {
    val io: CoroutineDispatcher = DispatcherHolder.io
    val default: CoroutineDispatcher = Dispatchers.Default

    fun background(): CoroutineDispatcher = Dispatchers.Default
}
