/*
 * Because the interface has a single method, a lambda can implement it; DEFAULT logs each
 * exception as a warning, with its stack trace.
 */
package com.chartboost.heliumsdk.impl

import android.util.Log

/** Takes the errors met while parsing JSON; [DEFAULT] writes them to the log. */
fun interface ErrorLogger {
    fun logError(e: Exception)

    companion object {
        @JvmField
        val DEFAULT = ErrorLogger { e -> Log.w("ErrorLogger", e) }
    }
}
