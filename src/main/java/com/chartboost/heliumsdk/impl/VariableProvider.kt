/*
 * A fun interface, so a lambda can serve as the lookup. It supports get syntax as
 * provider["name"].
 */
package com.chartboost.heliumsdk.impl

/** Gives the value of a variable by its name, null when there is none. */
fun interface VariableProvider {
    operator fun get(name: String): Any?
}
