/*
 * Keeps the callable whose single result this observable delivers; the callable is not run here.
 */
package com.chartboost.heliumsdk.impl;

import java.util.concurrent.Callable;

/** An observable of the one value its callable gives. */
public final class CallableObservable<T> extends ObservableResult<T> {
    public final Callable<? extends T> callable;

    public CallableObservable(Callable<? extends T> callable) {
        this.callable = callable;
    }
}
