/*
 * A single shared token for the opening parenthesis that prints as "(".
 */
package com.chartboost.heliumsdk.impl

/**
 * "("
 */
object OpenParenthesisSymbol : Symbol {
    override fun toString() = "("
}
