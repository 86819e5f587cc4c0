/*
 * The class serves two purposes. get returns the module's executor field on every call and fails
 * if it is null; the static create builds a new one-thread scheduled pool from the given thread
 * factory.
 */
package com.chartboost.heliumsdk.impl;

import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;

import javax.inject.Provider;

/**
 * Makes the single-thread scheduled executor a scheduler worker runs its tasks on; an instance provides AppModule's executor
 * to the component graph (SdkComponent).
 */
public final class ExecutorFactory implements Provider {
    public final AppModule module;

    public ExecutorFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        ExecutorService executor = module.executor;
        // A null executor throws a NullPointerException here with the provider message, rather
        // than reaching the graph.
        Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
        return executor;
    }

    public static ScheduledExecutorService create(ThreadFactory threadFactory) {
        // With one core thread, tasks run one at a time; each call makes a new pool, which its
        // caller owns and must shut down.
        return Executors.newScheduledThreadPool(1, threadFactory);
    }
}
