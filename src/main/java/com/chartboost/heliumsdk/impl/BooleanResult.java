/*
 * Boxes a primitive boolean through Boolean.valueOf, which returns the shared TRUE or FALSE
 * instance.
 */
package com.chartboost.heliumsdk.impl;

/** Boxes a suspend function's boolean result (Kotlin's boxBoolean). */
public final class BooleanResult {
    private BooleanResult() {
    }

    public static Boolean of(boolean value) {
        return Boolean.valueOf(value);
    }
}
