/*
 * Static argument checks: requirePositive validates the value itself, while the other helpers hand
 * off to Preconditions and return what it returns, so callers can check and assign in one
 * expression.
 */
package com.chartboost.heliumsdk.impl;

public final class ArgumentChecks {
    public static int requirePositive(int i, String name) {
        // Zero fails as well as negatives; requirePositive(0, name) throws with a message built
        // from the name, fixed text and 0.
        if (i <= 0) {
            throw new IllegalArgumentException(
                    StringBuildHelper.concatStringStringInt(name, " > 0 required but it was ", i));
        }
        return i;
    }

    public static <T> T checkNotNull(T value, String name) {
        return Preconditions.checkNotNullParameter(value, name);
    }

    public static <T> T checkNotNullValue(T value, String expression) {
        return Preconditions.checkNotNullExpressionValue(value, expression);
    }

    public static <T> T requireNonNull(T value, String name) {
        // Same call as checkNotNull, so both names apply the parameter check.
        return Preconditions.checkNotNullParameter(value, name);
    }

    public static boolean areEqual(Object first, Object second) {
        return Preconditions.areEqual(first, second);
    }

    /** A lateinit value was read before it was set. */
    public static void fail(String propertyName) {
        Preconditions.throwUninitialized(propertyName);
    }
}
