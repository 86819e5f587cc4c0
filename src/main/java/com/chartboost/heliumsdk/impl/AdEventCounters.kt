/*
 * A single shared defaultStore holds five mutable Int counters, each starting at 0, which any
 * caller may change.
 */
package com.chartboost.heliumsdk.impl

/** Running counts of the rewarded-video events reported (loaded, failed, clicked, started, shown). */
object AdEventCounters {
    class Store {
        var primary = 0
        var secondary = 0
        var tertiary = 0
        var quaternary = 0
        var quinary = 0
    }

    val defaultStore = Store()
}
