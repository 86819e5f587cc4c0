/*
 * One-argument callback that checks its continuation argument, then calls resume on the owning
 * activity and returns Unit.
 */
package com.chartboost.heliumsdk.impl;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class ResumeCallback extends LambdaBase implements Function1 {
    public final BaseBindingActivity owner;

    public ResumeCallback(BaseBindingActivity activity) {
        super(1);
        this.owner = activity;
    }

    @Override
    public Object invoke(Object continuation) {
        // The cast runs first, so an argument that is not a Continuation throws ClassCastException
        // before the not-null check.
        Preconditions.checkNotNull((Continuation) continuation, StringDecoder.decode(new byte[]{}, 131));
        this.owner.resume();
        return Unit.INSTANCE;
    }
}
