/*
 * A static Java entry that collects a kotlinx Flow, forwarding each value and its continuation to
 * a two-argument suspending action.
 */
package com.chartboost.heliumsdk.impl;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;

/** Collects a flow, handing each value to a suspending action (kotlinx's Flow.collect). */
public final class StreamCollector {
    private StreamCollector() {
    }

    /** The call form with a default second argument (mask 1): it is unused, the flow is collected as is. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Object collect(Flow flow, Object unused, Function2 action, Continuation continuation, int mask, Object marker) {
        // The unused argument, mask and marker are ignored. The return value is whatever
        // flow.collect gives, either COROUTINE_SUSPENDED or its completed result, and the caller's
        // coroutine machinery has to handle both.
        return flow.collect((value, cont) -> action.invoke(value, cont), continuation);
    }
}
