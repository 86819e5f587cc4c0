/*
 * Static null-check helpers that pass the value and its label on to Preconditions and return its
 * result.
 */
package com.chartboost.heliumsdk.impl;

/** The null checks the code calls under this name: each hands on to {@link Preconditions}. */
public final class ParameterChecks {
    private ParameterChecks() {}

    public static <T> T checkNotNull(T value, String message) { return Preconditions.checkNotNull(value, message); }
    public static <T> T checkNotNullParameter(T value, String name) { return Preconditions.checkNotNullParameter(value, name); }
}
