package com.chartboost.heliumsdk.impl

/** An argument an expression function declares: its type, and whether it repeats. */
data class ArgDescriptor(val type: ValueType, val isVariadic: Boolean)
