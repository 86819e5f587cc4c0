/*
 * Static wrappers over the kotlinx.coroutines scope builders.
 */
package com.chartboost.heliumsdk.impl;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/** kotlinx.coroutines' scope builders as the code calls them. */
public final class ScopeFactory {
    private ScopeFactory() {}

    /** A scope on the main thread with a supervisor job (Kotlin's MainScope()). */
    public static CoroutineScope create() {
        return CoroutineScopeKt.MainScope();
    }

    /** A scope over the given context (Kotlin's CoroutineScope(context)), handed out as a LaunchScope. */
    public static LaunchScope create(CoroutineContext context) {
        // The method reference turns the new scope into a LaunchScope whose one method returns
        // that scope's context, so the scope object itself is not kept.
        return CoroutineScopeKt.CoroutineScope(context)::getCoroutineContext;
    }
}
