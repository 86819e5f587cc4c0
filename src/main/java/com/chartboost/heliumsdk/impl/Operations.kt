/*
 * Holds expression operator functions; MULTIPLY_OP returns the product of its two operands.
 */
package com.chartboost.heliumsdk.impl

/** The arithmetic operations of expressions. */
object Operations {
    val MULTIPLY_OP: (Double, Double) -> Double = { left, right -> left * right }
}
