/*
 * Wraps a load's outcome as a plain Object, so T is never enforced; a failure is stored as an
 * I8i8u3007I0QOIu3007 holding its Throwable.
 */
package com.chartboost.heliumsdk.impl;

/** A Result: the outcome (Qi0I1〇i11), a value or a failure (I8i8u3007I0QOIu3007). */
public final class LoadOutcome<T> {
    public final Object Qi0I1〇i11;

    public LoadOutcome(Object outcome) {
        this.Qi0I1〇i11 = outcome;
    }

    public static final class I8i8u3007I0QOIu3007 {
        public final Throwable exception;

        public I8i8u3007I0QOIu3007(Throwable exception) {
            this.exception = exception;
        }
    }
}
