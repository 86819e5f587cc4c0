package com.chartboost.heliumsdk.impl;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** kotlinx.coroutines' launch in the default-argument form the code calls (CoroutineBuilders). */
public final class QiiO1i1 {
    private QiiO1i1() {
    }

    @SuppressWarnings("unchecked")
    public static Job I8i8〇I0QOI〇(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask, Object marker) {
        return CoroutineBuilders.launch(scope, context, start, block, mask, marker);
    }
}
