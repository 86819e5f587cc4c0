/*
 * Wraps a ValueSource3 as a no-argument function returning its supplied value.
 */
package com.chartboost.heliumsdk.impl

import kotlin.jvm.functions.Function0

class ValueSupplier2(val target: ValueSource3) : Function0<Any> {
  /**
   * Each call asks target again; no result is cached.
   */
  override operator fun invoke(): Any = target.supply()
}
