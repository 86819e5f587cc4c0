/*
 * A single shared instance, created with the companion object, returns System.currentTimeMillis(),
 * so its readings jump if the device clock is changed.
 */
package com.chartboost.heliumsdk.impl

/** The clock that elapsed times are measured by: the device's wall clock, in milliseconds. */
class ClockSource private constructor() {
    fun now(): Long = System.currentTimeMillis()

    companion object {
        private val clock = ClockSource()

        @JvmStatic
        fun current(): ClockSource = clock
    }
}
