/*
 * Static wrappers over kotlinx.coroutines. The three factory methods are interchangeable, each
 * building a scope from the given context, and cancelScope cancels the scope's job with the given
 * cause.
 */
package com.chartboost.heliumsdk.impl;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/** kotlinx.coroutines' CoroutineScope(context) and cancel(scope) as the code calls them. */
public final class AdScopeFactory {
    private AdScopeFactory() {
    }

    public static CoroutineScope createScope(CoroutineContext context) {
        // CoroutineScope(context) adds a Job when the context has none, so every scope made here
        // can be cancelled through cancelScope.
        return CoroutineScopeKt.CoroutineScope(context);
    }

    public static CoroutineScope create(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    public static CoroutineScope scopeFor(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    public static void cancelScope(CoroutineScope scope, CancellationException cause) {
        CoroutineScopeKt.cancel(scope, cause);
    }
}
