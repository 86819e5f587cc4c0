/*
 * Holds a raw outcome and reads the exception out of one, whether it is this class's own Failure
 * or Kotlin's.
 */
package com.chartboost.heliumsdk.impl;

/** The outcome of a bid as the bid flow hands it on: its value, or a Failure holding what went wrong. */
public final class Result<T> {
    public final Object value;

    public Result(Object value) {
        this.value = value;
    }

    /** The failure's exception; null for a value. */
    public static Throwable exceptionOrNull(Object result) {
        // Any object that is not a Failure, null included, counts as a value and yields null.
        return result instanceof Failure ? ((Failure) result).exception : null;
    }

    /** exceptionOrNull under the name a coordinator calls; also reads Kotlin's own failures. */
    public static Throwable 〇0iQ0〇I0QQ0(Object result) {
        // Kotlin's failure form is checked first, and anything else falls back to exceptionOrNull.
        return result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : exceptionOrNull(result);
    }

    public static final class Failure {
        public final Throwable exception;

        public Failure(Throwable exception) {
            this.exception = exception;
        }
    }
}
