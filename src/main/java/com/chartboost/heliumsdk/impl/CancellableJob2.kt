/*
 * Coroutine Job that can also report a nullable cancellation exception on request.
 */
package com.chartboost.heliumsdk.impl

import kotlinx.coroutines.Job as CancellableJob
import java.util.concurrent.CancellationException

internal interface CancellableJob2 : CancellableJob {
    fun getCancellationException2(): CancellationException?
}
