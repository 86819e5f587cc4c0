/*
 * On each get, returns the module's errorHandler field as it stands then, and refuses a null
 * value.
 */
package com.chartboost.heliumsdk.impl;

import java.util.Objects;
import javax.inject.Provider;

/** Provides ActivityModule's errorHandler. */
public final class ErrorHandlerFactory implements Provider {
    public final ActivityModule module;

    public ErrorHandlerFactory(ActivityModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        ErrorHandler value = module.errorHandler;
        // A null field fails here with a NullPointerException carrying this message, instead of
        // passing null into the graph.
        Objects.requireNonNull(value, "Cannot return null from a non-@Nullable @Provides method");
        return value;
    }
}
