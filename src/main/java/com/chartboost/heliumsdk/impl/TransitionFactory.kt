/*
 * Turns a transition spec into an androidx Transition, clamping each resolved Double into the
 * range its type accepts and substituting a default when a value is absent or resolves to null.
 */
package com.chartboost.heliumsdk.impl

import androidx.transition.Transition
import androidx.transition.Visibility

fun Double?.toFloatClamped01(): Float? = this
    ?.toFloat()
    ?.coerceIn(0.0f, 1.0f)

fun Double?.toFloatSigned(): Float? = this
    ?.toFloat()
    ?.coerceIn(-1.0f, 1.0f)

fun Double?.toFloatNonNegative(): Float? = this
    ?.toFloat()
    ?.coerceAtLeast(0.0f)

/**
 * Entering reads the entrance value and leaving reads the exit value; the result is null when that
 * side is missing.
 */
private fun TransitionSpec.pickValue(entering: Boolean, config: ViewCallback): Double? {
    return when {
        entering -> entrance
        else -> exit
    }?.resolve(config)
}

fun TransitionSpec.createTransition(entering: Boolean, config: ViewCallback): Transition? {
    // Dispatches on the ordinal of the resolved transition type.
    return when (type.resolve(config).ordinal) {
        5 -> null
        // Start uses this direction's value and end uses the opposite one, so entering with
        // entrance 0.5 and no exit gives start 0.5 and end 0.0.
        1 -> RangeTransition(
            start = this.pickValue(entering, config).toFloatSigned() ?: -1.0f,
            end = this.pickValue(!entering, config).toFloatSigned() ?: 0.0f
        )
        2 -> ChangeTransition(
            this.pickValue(entering, config)
                .toFloatNonNegative() ?: 1.0f
        )
        else -> AlphaTransition(this.pickValue(entering, config)
            .toFloatClamped01() ?: 1.0f).apply {
            mode = if (entering) Visibility.MODE_IN else Visibility.MODE_OUT
        }
    }
}
