/*
 * fail always throws, so it can be used where a value is expected; for example, fail("max", [1,
 * 2], "bad") gives the message max(1, 2): bad.
 */
package com.chartboost.heliumsdk.impl

/** Fails the evaluation of a function call. */
object EvaluationErrors {
    fun fail(name: String, args: List<Any>, message: String): Nothing =
        throw IllegalArgumentException("$name(${args.joinToString()}): $message")
}
