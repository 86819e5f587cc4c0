/*
 * Top-level helpers: logError and logDebug go straight to logcat, and logEvent forwards to
 * ConsentStore, with an empty parameter map by default.
 */
package com.chartboost.heliumsdk.impl

import android.util.Log
import kotlinx.coroutines.CoroutineScope

/** Log and event helpers of the Kotlin utilities (IpInfoCache): logcat, and events to ConsentStore's event log. */
fun logError(tag: String, message: String) {
    Log.e(tag, message)
}

fun logDebug(tag: String, message: String) {
    Log.d(tag, message)
}

fun logEvent(name: String, params: Map<String, String> = emptyMap()) {
    ConsentStore.INSTANCE.logEvent(name, params)
}

/**
 * by lazy builds the scope once, on the first appScope call, and by default synchronises that
 * first build across threads.
 */
private val applicationScope: CoroutineScope by lazy { ScopeFactory.create() }

/** The application-wide coroutine scope. */
fun appScope(): CoroutineScope = applicationScope
