package com.chartboost.heliumsdk.impl;

import androidx.core.util.Consumer;

import kotlin.coroutines.Continuation;

/** Resumes a start step with the answer it is given. */
public final class ContinuationCallback implements Consumer<Boolean> {
    public final Continuation<? super Boolean> continuation;

    public ContinuationCallback(Continuation<? super Boolean> continuation) {
        this.continuation = continuation;
    }

    @Override
    public void accept(Boolean value) {
        continuation.resumeWith(value);
    }
}
