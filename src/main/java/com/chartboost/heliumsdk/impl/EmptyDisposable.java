/*
 * All callers share one stateless constant, and dispose may be called any number of times.
 */
package com.chartboost.heliumsdk.impl;

/** The handle given back when nothing was scheduled: disposing it does nothing. */
public enum EmptyDisposable implements Disposable {
    INSTANCE;

    @Override
    public void dispose() {
    }
}
