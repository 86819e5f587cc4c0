/*
 * Callback that ignores what it receives beyond casting it to Throwable: it cancels the held
 * CancellableTask and returns Unit, so any failure reported through it stops the job.
 */
package com.chartboost.heliumsdk.impl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CancelOnFailure extends LambdaBase implements Function1 {
    public final CancellableTask job;

    @Override
    public Object invoke(final Object o) {
        final Throwable t = (Throwable) o;
        this.job.cancel();
        return Unit.INSTANCE;
    }

    public CancelOnFailure(final CancellableTask job) {
        super(1);
        this.job = job;
    }
}
