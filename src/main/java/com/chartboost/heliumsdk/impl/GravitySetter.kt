/*
 * Function that sets a gravity target's gravity from any Number, truncated to Int.
 */
package com.chartboost.heliumsdk.impl

internal class GravitySetter(private val view: GravityTarget) : (Number) -> Unit {
  override fun invoke(value: Number) {
    view.gravity = value.toInt()
  }
}
