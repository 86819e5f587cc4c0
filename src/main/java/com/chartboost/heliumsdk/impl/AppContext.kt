/*
 * Both properties read AppState2 anew on each access, and deviceInfo builds a new DeviceValues
 * every time.
 */
package com.chartboost.heliumsdk.impl

import android.app.Application

/** The running Application, as AppState2 holds it. */
object AppContext {
    val application: Application
        get() = AppState2.application
    val deviceInfo: DeviceValues get() = DeviceValues(application)
}
