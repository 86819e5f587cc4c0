/*
 * Keeps a thread-safe set of loaded placement ids in one shared instance. A duplicate id counts
 * once, and clear empties the set for a new session.
 */
package com.chartboost.heliumsdk.impl

import java.util.Collections

/** The placements loaded in this session: the ad cache refreshes until enough of the config's have loaded. */
class SessionGate private constructor() {
    private val loaded = Collections.synchronizedSet(HashSet<String>())

    fun clear() = loaded.clear()

    /** How many placements have loaded. */
    fun limit(): Int = loaded.size

    companion object {
        @JvmStatic
        val instance = SessionGate()
    }
}
