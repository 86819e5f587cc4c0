/*
 * A process-wide singleton list of event interceptors: addInterceptor appends each distinct one,
 * and readers walk getConfigRepo in the order of adding.
 */
package com.chartboost.heliumsdk.impl

/** Holds the interceptors that see each tracked event before EventDispatcher's listeners do. */
class Injector private constructor() {
    interface EventInterceptor {
        fun onTrackEvent(category: String, action: String, label: String, params: MutableMap<String, Any>)
    }

    private val configRepo = ArrayList<EventInterceptor>()

    /**
     * Returns the backing list itself, not a copy, so later additions show through to anyone
     * holding it.
     */
    fun getConfigRepo(): List<EventInterceptor> = configRepo

    @Synchronized
    fun addInterceptor(interceptor: EventInterceptor) {
        // The contains check and the add run under one lock, so one interceptor is never added
        // twice; equality is by equals.
        if (!configRepo.contains(interceptor)) configRepo.add(interceptor)
    }

    companion object {
        private val instance = Injector()

        @JvmStatic
        fun getInstance(): Injector = instance
    }
}
