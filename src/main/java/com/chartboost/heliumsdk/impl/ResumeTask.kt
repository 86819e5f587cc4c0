/*
 * A Kotlin function object whose invoke runs the wrapped task once per call.
 */
package com.chartboost.heliumsdk.impl

/** Runs the given task when the rescheduled timer fires. */
class ResumeTask(private val task: () -> Unit) : () -> Unit {
    override fun invoke() {
        task()
    }
}
