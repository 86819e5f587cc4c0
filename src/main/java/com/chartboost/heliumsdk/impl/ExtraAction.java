/*
 * A one-argument function object run as a start step: invoke writes an entry to the owner's view
 * logger, then resumes the continuation it was given with TRUE so that the waiting start sequence
 * goes on.
 */
package com.chartboost.heliumsdk.impl;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Start step (extra start-up work): logs that it ran on the screen's log and goes on. */
public final class ExtraAction extends Lambda<Object> implements Function1<Object, Object> {
    public final BaseBindingActivity<?> owner;

    public ExtraAction(BaseBindingActivity<?> owner) {
        // The arity of 1 matches the single continuation argument that invoke receives.
        super(1);
        this.owner = owner;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object continuation) {
        // The entry is written before the continuation resumes, so it appears ahead of anything
        // the next step logs.
        owner.viewLogger.writer.write("", "ExtraAction", null);
        ((Continuation<Object>) continuation).resumeWith(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
