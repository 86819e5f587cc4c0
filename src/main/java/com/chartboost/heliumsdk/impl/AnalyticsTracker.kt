/*
 * Defines what an analytics listener implements: one required event hook, optional no-op hooks for
 * level, retry and total counts, flushing and named sends, and a merge in which an event's own
 * parameters win over defaults.
 */
package com.chartboost.heliumsdk.impl

/**
 * A listener of the analytics events that EventDispatcher hands out; every member but trackEvent
 * has a default, so a tracker implements only what it uses.
 */
interface AnalyticsTracker {
    fun trackEvent(category: String, action: String, label: String, params: Map<String, Any>)

    fun onLevelChanged(level: Int) {}

    fun onLevelSet(level: Int) {}

    fun onLevelUpdated(level: Int) {}

    fun onEventRecorded(category: String, action: String, label: String, params: Map<String, Any>) {}

    fun onRetryChanged(count: Int) {}

    fun onTotalChanged(count: Int) {}

    fun flush() {}

    fun send(eventName: String) {}

    /**
     * Only delegates, so overriding mergeParams changes both.
     */
    fun withDefaults(params: Map<String, *>, defaults: Map<String, String>): Map<String, String> =
        mergeParams(params, defaults)

    /** The defaults overlaid with the event's own parameters, as text. */
    fun mergeParams(params: Map<String, *>, defaults: Map<String, String>): Map<String, String> {
        val merged = LinkedHashMap(defaults)
        // Defaults are copied first and params written over them, so an event value wins on a
        // shared key: defaults {a=x} with params {a=1, b=true} give {a=1, b=true}, keeping a's
        // place and adding b after it; a null value becomes the text "null".
        for ((key, value) in params) merged[key] = value.toString()
        return merged
    }
}
