/*
 * Makes the first error the cause, so the message is that error's toString(), and records the
 * second as suppressed; a null second throws NullPointerException.
 */
package com.chartboost.heliumsdk.impl;

/** Two errors that happened together: the first, with the second added to it. */
public final class CompositeThrowable extends RuntimeException {

    public CompositeThrowable(Throwable first, Throwable second) {
        super(first);
        addSuppressed(second);
    }
}
