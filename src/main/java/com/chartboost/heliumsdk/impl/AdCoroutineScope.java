/*
 * Wraps a fixed CoroutineContext, so coroutines launched in this scope inherit it, and cancelling
 * its job cancels them all.
 */
package com.chartboost.heliumsdk.impl;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/** The coroutine scope the ad manager launches its delayed loads in. */
public final class AdCoroutineScope implements CoroutineScope {
    private final CoroutineContext context;

    public AdCoroutineScope(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }
}
