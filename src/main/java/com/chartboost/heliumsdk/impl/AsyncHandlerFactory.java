/*
 * A raw javax.inject Provider that builds a new AsyncHandler on every get call. It pulls the error
 * handler and the executor from their own providers at that moment, not at construction.
 */
package com.chartboost.heliumsdk.impl;

import java.util.concurrent.ExecutorService;
import javax.inject.Provider;

/** Builds the async handler from the activity's error handler and the root executor. */
public final class AsyncHandlerFactory implements Provider {
    public final Provider<ErrorHandler> errorHandlerProvider;
    public final Provider<ExecutorService> executorServiceProvider;

    public AsyncHandlerFactory(Provider<ErrorHandler> errorHandlerProvider, Provider<ExecutorService> executorServiceProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.executorServiceProvider = executorServiceProvider;
    }

    @Override
    public Object get() {
        return new AsyncHandler(errorHandlerProvider.get(), executorServiceProvider.get());
    }
}
