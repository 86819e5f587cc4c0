/*
 * bind sets the registry's owner to the one given, replacing any earlier owner. It then appends
 * the handler after those already added, so the order of the bind calls decides the order of the
 * steps.
 */
package com.chartboost.heliumsdk.impl;

import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function1;

/** Adds a step to a start sequence on behalf of its owner. */
public final class HandlerBinder {
    private HandlerBinder() {
    }

    @SuppressWarnings("unchecked")
    public static void bind(LifecycleOwner owner, HandlerRegistry registry, Function1 handler) {
        registry.owner = owner;
        registry.handlers.add(handler);
    }
}
