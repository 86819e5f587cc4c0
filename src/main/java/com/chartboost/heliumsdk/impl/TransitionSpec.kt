/*
 * Holds a view's transition type and its optional entrance and exit values as deferred lookups; a
 * null entrance or exit means no value is given for that phase.
 */
package com.chartboost.heliumsdk.impl

/**
 * How a view comes in and goes out: the type of the transition (read by its ordinal) and the
 * values it starts from on entrance and on exit, each resolved against a [ViewCallback].
 */
class TransitionSpec(
    val type: Value<out Enum<*>>,
    val entrance: Value<Double>?,
    val exit: Value<Double>?
) {
    /** A value of the spec, resolved when the transition is made. */
    fun interface Value<T> {
        /**
         * Called with the callback at transition time, so the result can differ each time it is
         * resolved.
         */
        fun resolve(config: ViewCallback): T
    }
}
