/*
 * Static pass-throughs: each method hands its arguments to the matching Preconditions method and
 * returns what it returns, so what happens on null or unequal values is decided there.
 */
package com.chartboost.heliumsdk.impl;

/** The null and equality checks the code calls under this name: each hands on to {@link Preconditions}. */
public final class RuntimeChecks {
    private RuntimeChecks() {}

    public static <T> T checkNotNullParameter(T value, String name) { return Preconditions.checkNotNullParameter(value, name); }
    public static <T> T checkNotNull(T value, String message) { return Preconditions.checkNotNull(value, message); }
    public static boolean areEqual(Object first, Object second) { return Preconditions.areEqual(first, second); }
    /**
     * Returns nothing itself; the whole effect is whatever Preconditions.throwUninitialized does
     * with the property name.
     */
    public static void throwUninitializedPropertyAccessException(String propertyName) { Preconditions.throwUninitialized(propertyName); }
}
