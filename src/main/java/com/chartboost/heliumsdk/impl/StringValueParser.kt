/*
 * Casts a value to String, giving null for null or non-strings.
 */
package com.chartboost.heliumsdk.impl

/** Reads a JSON value as a string: a string is kept, anything else is no string. */
object StringValueParser {
    fun parse(value: Any?): String? = value as? String
}
