/*
 * delegate calls createLoader once, on first use, under lazy's default synchronized mode, and
 * indexOfKey goes through it.
 */
package com.chartboost.heliumsdk.impl

/** A manager that hands its requests on to the loader it creates, once, on first use. */
abstract class AdManagerBase<T : ValueResolver> {
    abstract fun createLoader(): T

    protected val delegate: T by lazy { createLoader() }

    fun indexOfKey(key: String): Int = delegate.indexOfKey(key)
}
