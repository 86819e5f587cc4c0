/*
 * Supplier function that returns the same wrapped constant on every call.
 */
package com.chartboost.heliumsdk.impl

internal class ConstantSupplier(private val value: ConstantValue<*>) : () -> ConstantValue<*> {
  override operator fun invoke(): ConstantValue<*> {
    return value
  }
}
