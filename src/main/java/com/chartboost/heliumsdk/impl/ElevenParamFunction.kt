package com.chartboost.heliumsdk.impl

import kotlin.Function as ElevenParamBase

/**
 * A function that takes eleven arguments.
 */
public interface ElevenParamFunction<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, R> :
  ElevenParamBase<R>
