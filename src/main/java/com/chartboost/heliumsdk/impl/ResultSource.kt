/*
 * Adds a readiness check to the result source contract.
 */
package com.chartboost.heliumsdk.impl

/** A [ResultCacheSource] that also tells whether its state lets the app go on. */
interface ResultSource : ResultCacheSource {
    fun isReady(): Boolean
}
