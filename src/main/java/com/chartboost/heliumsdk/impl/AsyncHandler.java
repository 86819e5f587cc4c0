/*
 * Holds the two collaborators in public final fields and does nothing else with them; the work and
 * the error routing happen wherever these fields are read.
 */
package com.chartboost.heliumsdk.impl;

import java.util.concurrent.ExecutorService;

/** Runs work on the executor and hands errors to the handler. */
public final class AsyncHandler {
    public final ErrorHandler errorHandler;
    public final ExecutorService executorService;

    public AsyncHandler(ErrorHandler errorHandler, ExecutorService executorService) {
        this.errorHandler = errorHandler;
        this.executorService = executorService;
    }
}
