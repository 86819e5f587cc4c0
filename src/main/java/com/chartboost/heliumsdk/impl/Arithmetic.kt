/*
 * Casts both operands to Double, applies the operation, and returns its Double result cast to the
 * caller's T; an operand that isn't a Double throws ClassCastException.
 */
package com.chartboost.heliumsdk.impl

/** Applies an arithmetic operation to two numbers of an expression. */
object Arithmetic {
    @Suppress("UNCHECKED_CAST")
    fun <T> multiply(operation: (Double, Double) -> Double, left: Any?, right: Any?): T =
        operation(left as Double, right as Double) as T
}
