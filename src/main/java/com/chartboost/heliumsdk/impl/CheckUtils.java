/*
 * A static alias with a private constructor: checkNotNull returns whatever
 * Preconditions.checkNotNull returns for the value and message.
 */
package com.chartboost.heliumsdk.impl;

/** The null check the code calls under this name: it hands on to {@link Preconditions}. */
public final class CheckUtils {
    private CheckUtils() {}

    public static <T> T checkNotNull(T value, String message) { return Preconditions.checkNotNull(value, message); }
}
