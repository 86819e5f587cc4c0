/*
 * One static null check with a message; it returns whatever Preconditions.checkNotNull returns for
 * them.
 */
package com.chartboost.heliumsdk.impl;

/** The null check the code calls under this name: it hands on to {@link Preconditions}. */
public final class Preconditions3 {
    private Preconditions3() {}

    public static <T> T checkNotNull(T value, String message) { return Preconditions.checkNotNull(value, message); }
}
