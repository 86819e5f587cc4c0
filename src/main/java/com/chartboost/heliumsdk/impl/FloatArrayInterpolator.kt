/*
 * Maps an input in 0..1 onto a lookup table of values spaced evenly apart, using linear
 * interpolation between neighbouring entries. Inputs at or outside either end give exactly 0 or 1.
 */
package com.chartboost.heliumsdk.impl

import android.view.animation.Interpolator

internal abstract class FloatArrayInterpolator(@JvmField val values: FloatArray) : Interpolator {
  @JvmField
  val step = 1f / (values.size - 1)
  override fun getInterpolation(input: Float): Float {
    if (input <= 0) {
      return 0f
    } else if (input >= 1) {
      return 1f
    }
    // Example with five values, so step is 0.25: input 0.6 gives idx 2 and fraction 0.4, so the
    // result is values[2] + 0.4 * (values[3] - values[2]).
    var idx = (input * (values.size - 1)).toInt()
    if (idx > values.size - 2) idx = values.size - 2
    // Linear interpolation between the two neighbouring values
    val fraction = (input - idx * step) / step
    return (values[idx + 1] - values[idx]) * fraction + values[idx]
  }
}
