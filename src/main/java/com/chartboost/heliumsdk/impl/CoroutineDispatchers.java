/*
 * Singleton that exposes the main, IO and default dispatchers as static fields, and one background
 * scope created along with the instance. INSTANCE, SHARED and instance are the same object.
 * scope(), getScope() and io() all return that single scope. So cancelling it through any of them
 * stops work launched through the others.
 */
package com.chartboost.heliumsdk.impl;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

/** The dispatchers the code names: the main thread, I/O, and the pool ads are loaded from. */
public final class CoroutineDispatchers {
    /**
     * INSTANCE is built before main, IO and LOAD are assigned, so code run during construction,
     * such as the scope's creation, still sees those three as null.
     */
    public static final CoroutineDispatchers INSTANCE = new CoroutineDispatchers();
    public static final CoroutineDispatchers SHARED = INSTANCE;
    public static final CoroutineDispatchers instance = INSTANCE;

    public static final kotlinx.coroutines.MainCoroutineDispatcher main = Dispatchers.getMain();
    public static final CoroutineDispatcher IO = Dispatchers.getIO();
    /**
     * LOAD uses the Default dispatcher, sized for CPU-bound work rather than blocking I/O.
     */
    public static final CoroutineDispatcher LOAD = Dispatchers.getDefault();

    /** The scope the ad caches run their background fetches in. */
    private final CoroutineScope scope = AdCoroutineScopes.create();

    /** Whether the ad work may run (switched on once the user's first events are seen). */
    private volatile boolean enabled;

    private CoroutineDispatchers() {}

    /**
     * The field is volatile, so other threads see the new value as soon as this write completes.
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /** A scope on the IO dispatcher, for work launched and left to run. */
    public LaunchScope getIO() {
        return ScopeFactory.create(IO);
    }

    public static CoroutineScope scope() {
        return INSTANCE.getScope();
    }

    public CoroutineScope getScope() {
        return scope;
    }

    /** The background scope (the ad caches' scope) loads run their I/O in. */
    public CoroutineScope io() {
        return scope;
    }

    /** The ad settings the app runs with (set when the mediation manager starts). */
    public AdConfig getConfig() {
        return MediationAdManager.INSTANCE.requireConfig();
    }
}
