/*
 * Whatever cause it is given, null included, it cancels the wrapped Retrofit call and returns
 * Unit, as Function1 requires.
 */
package com.chartboost.heliumsdk.impl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import retrofit2.Call;

/** Cancels the HTTP call when the coroutine waiting for it is cancelled (FlowCallAdapter). */
public final class JobCancelHandler implements Function1<Throwable, Unit> {
    private final Call<?> call;

    public JobCancelHandler(Call<?> call) {
        this.call = call;
    }

    @Override
    public Unit invoke(Throwable cause) {
        call.cancel();
        return Unit.INSTANCE;
    }
}
