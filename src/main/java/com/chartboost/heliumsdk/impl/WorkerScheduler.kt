/*
 * Forwards each call unchanged to Logger3's shared instance; @JvmStatic lets Java code call it
 * statically.
 */
package com.chartboost.heliumsdk.impl

/** Logs a worker's messages under its owner's tag; hands on to [Logger3]. */
object WorkerScheduler {
    @JvmStatic
    fun log(owner: Any, message: String) = Logger3.INSTANCE.log(owner, message)
}
