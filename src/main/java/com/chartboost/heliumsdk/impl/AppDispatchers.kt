/*
 * Gathers the coroutine dispatchers and main-thread helpers in one object. io is read from
 * DispatcherHolder once, when the object initialises, and default and background both resolve to
 * Dispatchers.Default.
 */
package com.chartboost.heliumsdk.impl

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * The dispatchers (and main-thread scopes) the app's Kotlin code runs on: background work, I/O, and the default pool (the
 * latter two as DispatcherHolder's fields, under the names Kotlin callers use).
 */
object AppDispatchers {
    val io: CoroutineDispatcher = DispatcherHolder.io
    val default: CoroutineDispatcher = Dispatchers.Default

    fun background(): CoroutineDispatcher = Dispatchers.Default

    /** A scope on the main thread (Kotlin's MainScope()). */
    fun create(): CoroutineScope = MainScope()

    /** Runs [block] in a coroutine on the main thread. */
    fun runOnMain(block: suspend CoroutineScope.() -> Unit): Job = MainScope().launch(block = block)

    /** The main thread's dispatcher, as the ad manager asks for it. */
    object Main {
        fun dispatcher(): CoroutineDispatcher = Dispatchers.Main
    }
}
