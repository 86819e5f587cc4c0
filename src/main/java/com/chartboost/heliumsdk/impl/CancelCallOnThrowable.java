/*
 * A one-argument function that cancels the held call whenever it is invoked, whatever throwable it
 * receives. An exception from cancel is swallowed, so the handler itself never throws.
 */
package com.chartboost.heliumsdk.impl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CancelCallOnThrowable extends Lambda implements Function1 {
    public final CancellableCall<?> Qi0I1〇i11;

    @Override
    public Object invoke(Object value) {
        this.invoke(((Throwable)value));
        return Unit.INSTANCE;
    }

    public final void invoke(Throwable it) {
        try {
            this.Qi0I1〇i11.cancel();
        } catch (Exception ignored) {
        }

    }

    public CancelCallOnThrowable(CancellableCall<?> job) {
        super(1);
        this.Qi0I1〇i11 = job;
    }
}
