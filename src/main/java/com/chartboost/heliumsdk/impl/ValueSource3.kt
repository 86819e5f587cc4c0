/*
 * supply is called each time a value is wanted and returns a non-null Any.
 */
package com.chartboost.heliumsdk.impl

/** Supplies a value each time it is asked. */
interface ValueSource3 {
    fun supply(): Any
}
