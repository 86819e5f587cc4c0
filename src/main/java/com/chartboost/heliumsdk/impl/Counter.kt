package com.chartboost.heliumsdk.impl

/** The number of ticks a countdown has left. */
class Counter(var count: Long)
