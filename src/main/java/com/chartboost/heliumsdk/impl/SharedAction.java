/*
 * A singleton Kotlin lambda of arity one that receives a continuation. It logs a start_step event
 * with step "shared", then resumes the continuation with true and returns Unit.
 */
package com.chartboost.heliumsdk.impl;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Start step shared by every start screen (the app's shared start-up state): logs that it ran and goes on. */
public final class SharedAction extends Lambda<Object> implements Function1<Object, Object> {
    public static final SharedAction INSTANCE = new SharedAction();

    private SharedAction() {
        // Arity 1 matches invoke's single continuation argument.
        super(1);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object continuation) {
        ConsentStore.INSTANCE.logEvent("start_step", java.util.Collections.singletonMap("step", "shared"));
        ((Continuation<Object>) continuation).resumeWith(Boolean.TRUE);
        // The step's result reaches the caller through the continuation, not through this return
        // value.
        return Unit.INSTANCE;
    }
}
