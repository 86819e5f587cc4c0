/*
 * Drains the queue with poll, so interceptors run in the queue's own order and are removed as they
 * run.
 */
package com.chartboost.heliumsdk.impl;

import java.util.PriorityQueue;

/** Passes a request through its interceptors in queue order; the first that refuses interrupts it. */
public final class InterceptorChain {
    private InterceptorChain() {
    }

    public static void proceed(PriorityQueue<InterceptorLoader.Interceptor> queue, ObservableHub request, ChainCallback callback) {
        InterceptorLoader.Interceptor next = queue.poll();
        while (next != null) {
            // Exactly one callback fires: the first refusal calls onInterrupt and leaves the rest
            // queued, and an empty queue goes straight to onContinue.
            if (!next.handle(request)) {
                callback.onInterrupt();
                return;
            }
            next = queue.poll();
        }
        callback.onContinue();
    }
}
