/*
 * Builds one scope from a parentless SupervisorJob with no dispatcher, so a coroutine launched
 * without its own context runs on Dispatchers.Default.
 */
package com.chartboost.heliumsdk.impl;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.SupervisorKt;

/** The application-wide coroutine scope: it lives as long as the process, one failure does not cancel the rest. */
public final class AppScope {
    public static final AppScope INSTANCE = new AppScope();

    private final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null));

    private AppScope() {
    }

    public CoroutineScope getScope() {
        return scope;
    }
}
