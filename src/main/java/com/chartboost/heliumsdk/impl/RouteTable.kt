/*
 * A single global, insertion-ordered, mutable map from route name to path.
 */
package com.chartboost.heliumsdk.impl

/** Named routes (name to path) that the app's modules register; this build's modules register none. */
object RouteTable {
    val routes: MutableMap<String, String> = LinkedHashMap()
}
