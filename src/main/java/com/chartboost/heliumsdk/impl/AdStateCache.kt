/*
 * One shared concurrent map of states keyed by string, usable from several threads at once; reset
 * empties it.
 */
package com.chartboost.heliumsdk.impl

import java.util.concurrent.ConcurrentHashMap

/** The ad states kept for the current config's placements; a new config starts them afresh. */
class AdStateCache private constructor() {
    private val states = ConcurrentHashMap<String, Any>()

    fun reset() = states.clear()

    companion object {
        @JvmStatic
        val instance = AdStateCache()
    }
}
