/*
 * Bridges a Retrofit Callback to a suspended caller. Each call resumes its continuation once, with
 * either the body or a failure built by ResultUtils.createFailure.
 */
package com.chartboost.heliumsdk.impl;

import kotlin.coroutines.Continuation;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

/** Resumes a suspended service call with its answer's body; a failed status, a missing body or a failed call resumes it with the error. */
public final class ContinuationCallbackFlagged<T> implements Callback<T> {
    public final Continuation<? super T> continuation;

    public ContinuationCallbackFlagged(Continuation<? super T> continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        // Any status outside 200 to 299 becomes an HttpException carrying the response, before the
        // body is looked at.
        if (!response.isSuccessful()) {
            continuation.resumeWith(ResultUtils.createFailure(new HttpException(response)));
        } else if (response.body() == null) {
            continuation.resumeWith(ResultUtils.createFailure(new NullPointerException("The response body of " + call.request().url() + " was null")));
        } else {
            continuation.resumeWith(response.body());
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        // Network or conversion errors reach the caller as the thrown exception t.
        continuation.resumeWith(ResultUtils.createFailure(t));
    }
}
