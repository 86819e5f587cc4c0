/*
 * Each call returns a new predicate; a FlowAbortedException, being a CancellationException, counts
 * as a quiet end.
 */
package com.chartboost.heliumsdk.impl

import kotlinx.coroutines.TimeoutCancellationException
import java.util.concurrent.CancellationException

/** The handler that ends a collection quietly when its action throws CancellationException (a timeout still fails). */
object FlowAbort {
    fun handler(): (Throwable) -> Boolean = { it is CancellationException && it !is TimeoutCancellationException }
}
