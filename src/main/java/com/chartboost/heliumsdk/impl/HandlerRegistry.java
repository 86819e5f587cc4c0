/*
 * A mutable holder that HandlerBinder fills: handlers grows as steps are bound, owner is replaced
 * on each bind, and defaultHandler stays null until something assigns it.
 */
package com.chartboost.heliumsdk.impl;

import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The steps of a start sequence, in order: each takes a Continuation and resumes it with
 * Boolean.TRUE to go on. {@link #defaultHandler} handles a step that answers otherwise.
 */
public final class HandlerRegistry {
    public final List<Function1<Object, Object>> handlers = new ArrayList<>();
    public LifecycleOwner owner;
    public DefaultResultHandler defaultHandler;

    public HandlerRegistry(LifecycleOwner owner) {
        this.owner = owner;
    }
}
