package com.chartboost.heliumsdk.impl;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** A cold stream of values: collecting it hands each value to the sink, suspending as the sink does. */
public interface ValueStream<T> {
    Object collect(ValueSink collector, Continuation<? super Unit> continuation);
}
