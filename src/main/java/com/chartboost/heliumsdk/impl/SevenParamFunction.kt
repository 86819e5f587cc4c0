/*
 * A marker for a seven-argument function returning R, adding nothing to kotlin.Function.
 */
package com.chartboost.heliumsdk.impl

import kotlin.Function as ResultFunction

interface SevenParamFunction<P1, P2, P3, P4, P5, P6, P7, R> : ResultFunction<R>
