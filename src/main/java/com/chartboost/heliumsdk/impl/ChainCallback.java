/*
 * Ends a request's interceptor chain exactly once, whichever of continue or interrupt comes first.
 */
package com.chartboost.heliumsdk.impl;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Where a request's interceptor chain ends, passed on or interrupted. The app has no route table (no
 * router class was generated for it), so a request that passes reaches no target either way: its result
 * goes to the request's callback, once.
 */
public final class ChainCallback {
    private final RequestHolder holder;
    private final AtomicBoolean finished = new AtomicBoolean();

    public ChainCallback(RequestHolder holder) {
        this.holder = holder;
    }

    public void onContinue() {
        finish();
    }

    public void onInterrupt() {
        finish();
    }

    private void finish() {
        // compareAndSet lets only the first finish through, even across threads, so later calls do
        // nothing and neither does a null callback. Both outcomes report the same empty
        // RouterResponse.
        if (finished.compareAndSet(false, true) && holder.callback != null) {
            holder.callback.onResult(new RouterResponse());
        }
    }
}
