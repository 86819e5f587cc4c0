package com.chartboost.heliumsdk.impl

/** An int value of an expression (a color, say). */
data class IntValue(val value: Int)
