package com.chartboost.heliumsdk.impl;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** The state of a suspend call between its suspension points: Kotlin's ContinuationImpl. */
public abstract class I1iII8u3007i extends ContinuationImpl {
    public I1iII8u3007i(Continuation completion) {
        super(completion);
    }
}
