/*
 * Forwards three calls to ConsentStore.INSTANCE: one returns a fresh mutable parameter map, one
 * reads the default event name, and one logs an event with its parameters.
 */
package com.chartboost.heliumsdk.impl

/** The main screen's event log: hands on to the app's event log (ConsentStore). */
object MainScreenEventLog {
    fun i1IIOQQi81Q(): MutableMap<String, String> = ConsentStore.INSTANCE.newParams()

    fun `Qi0I1〇i11`(): String = ConsentStore.INSTANCE.defaultEventName()

    fun `I8i8〇I0QOI〇`(name: String, params: Map<String, String>) = ConsentStore.INSTANCE.logEvent(name, params)
}
