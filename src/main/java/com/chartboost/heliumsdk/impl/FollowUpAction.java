/*
 * Called with a continuation as its only argument: it writes an entry tagged FollowUpAction
 * through the owner's view logger, then resumes the continuation with true so the start sequence
 * continues. It has the same shape as FinalAction and differs only in the tag it logs.
 */
package com.chartboost.heliumsdk.impl;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Start step (follow-up start-up work): logs that it ran on the screen's log and goes on. */
public final class FollowUpAction extends Lambda<Object> implements Function1<Object, Object> {
    public final BaseBindingActivity<?> owner;

    public FollowUpAction(BaseBindingActivity<?> owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object continuation) {
        owner.viewLogger.writer.write("", "FollowUpAction", null);
        ((Continuation<Object>) continuation).resumeWith(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
