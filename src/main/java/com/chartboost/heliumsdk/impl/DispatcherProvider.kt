/*
 * Gives a single fixed reference to kotlinx.coroutines' Default dispatcher for worker coroutines.
 */
package com.chartboost.heliumsdk.impl

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The dispatcher a worker pool's coroutines run on: kotlinx.coroutines' default (CPU) dispatcher. */
object DispatcherProvider {
    val dispatcher: CoroutineDispatcher = Dispatchers.Default
}
