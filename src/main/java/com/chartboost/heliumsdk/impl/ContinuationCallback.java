/*
 * Adapts a Consumer of Boolean and a Retrofit Callback to one coroutine continuation. A
 * continuation may be resumed only once, so only one of these methods may fire per instance.
 */
package com.chartboost.heliumsdk.impl;

import androidx.core.util.Consumer;

import kotlin.coroutines.Continuation;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Resumes a continuation with the answer it is given: a start step's value, or a service call's whole response (its failure as the error). */
public final class ContinuationCallback implements Consumer<Boolean>, Callback {
    public final Continuation<? super Boolean> continuation;

    public ContinuationCallback(Continuation<? super Boolean> continuation) {
        this.continuation = continuation;
    }

    @Override
    public void accept(Boolean value) {
        continuation.resumeWith(value);
    }

    @Override
    public void onResponse(Call call, Response response) {
        // The whole Response is passed as the success value, even for an error status, so the
        // resumed code must check the status itself.
        continuation.resumeWith(response);
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        // A transport failure becomes a failed result, so the resumed caller sees t thrown.
        continuation.resumeWith(ResultUtils.createFailure(t));
    }
}
