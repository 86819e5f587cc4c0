/*
 * Named suspend condition paired with a mutable priority that defaults to MODE_ONE. Because
 * priority is declared in the body, equals, hashCode and copy leave it out.
 */
package com.chartboost.heliumsdk.impl

internal data class NamedPredicate(
  val name: String,
  val condition: suspend () -> Boolean
) {
  var priority: Int = MODE_ONE

  internal companion object {
    internal const val MODE_ONE = 1
    internal const val MODE_TWO = 2
    internal const val MODE_THREE = 3
  }
}
