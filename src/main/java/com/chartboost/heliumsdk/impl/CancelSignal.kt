/*
 * Tells collection-ending cancellations apart from real errors.
 */
package com.chartboost.heliumsdk.impl

import java.util.concurrent.CancellationException

/**
 * How a collector of ad states ends its collection: it throws a [CancellationException]; the
 * [predicate] tells [FlowCollectors] such a throwable ends the collection quietly.
 */
object CancelSignal {
    /**
     * True only for CancellationException and its subclasses; any other throwable gives false.
     */
    val predicate: suspend (Throwable) -> Boolean = { it is CancellationException }
}
