/*
 * Unchecked wrapper that keeps the callback's thrown cause.
 */
package com.chartboost.heliumsdk.impl;

/** A request callback threw while a ResourceJob told it its result. */
public class CallbackException extends RuntimeException {
    public CallbackException(Throwable cause) {
        super(cause);
    }
}
