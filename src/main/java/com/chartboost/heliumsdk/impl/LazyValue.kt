package com.chartboost.heliumsdk.impl

import javax.inject.Provider
import kotlin.Lazy

/**
 * A container that provides access to a value using lazy initialization.
 */
internal class LazyValue<T>(init: () -> T) : Provider<T> {
    /**
     * The lazy implementation.
     */
    private val lazy: Lazy<T> = LazyFactory.create(init)

    /**
     * Returns the lazy object's value. The value is computed the first time this is called, and subsequent calls
     * will return the same value.
     */
    override fun get(): T {
        return lazy.value
    }
}
