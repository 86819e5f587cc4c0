/*
 * Static checks that throw on failure and otherwise return their argument, so a call can wrap an
 * expression inline. Many names are aliases that forward to a few real checks. The null checks
 * throw NullPointerException with a built message, checkArgument throws IllegalArgumentException,
 * fail throws AssertionError, and the lateinit helpers throw IllegalStateException.
 */
package com.chartboost.heliumsdk.impl;

import java.util.Objects;

/**
 * The argument, null and equality checks the code calls (Kotlin's null checks and Glide-style
 * preconditions under one name). A check that passes hands its value back.
 */
public final class Preconditions {
    private Preconditions() {}

    public static <T> T checkNotNull(T value) {
        if (value == null) throw new NullPointerException();
        return value;
    }

    public static <T> T checkNotNull(T value, String message) {
        if (value == null) throw new NullPointerException(message);
        return value;
    }

    public static <T> T checkNotNullParameter(T value, String name) {
        // The message names the parameter: a null "context" gives "Parameter specified as non-null
        // is null: context".
        if (value == null) throw new NullPointerException("Parameter specified as non-null is null: " + name);
        return value;
    }

    /**
     * These six aliases all forward to checkNotNullParameter and give the same message.
     */
    public static <T> T checkParameterNotNull(T value, String name) { return checkNotNullParameter(value, name); }
    public static <T> T checkParamNotNull(T value, String name) { return checkNotNullParameter(value, name); }
    public static <T> T checkParameterIsNotNull(T value, String name) { return checkNotNullParameter(value, name); }
    public static <T> T checkParameter(T value, String name) { return checkNotNullParameter(value, name); }
    public static <T> T checkNotNullParam(T value, String name) { return checkNotNullParameter(value, name); }
    public static <T> T checkReceiverNotNull(T value, String name) { return checkNotNullParameter(value, name); }

    public static <T> T checkNotNullExpressionValue(T value, String expression) {
        // For a null value from "getFoo()", the message reads "getFoo() must not be null".
        if (value == null) throw new NullPointerException(expression + " must not be null");
        return value;
    }

    /**
     * Aliases of checkNotNullExpressionValue that give the same message.
     */
    public static <T> T checkNotNullValue(T value, String expression) { return checkNotNullExpressionValue(value, expression); }
    public static <T> T checkExpressionNotNull(T value, String expression) { return checkNotNullExpressionValue(value, expression); }
    public static <T> T checkNotNullExpression(T value, String expression) { return checkNotNullExpressionValue(value, expression); }
    public static <T> T checkValueNotNull(T value, String expression) { return checkNotNullExpressionValue(value, expression); }
    public static <T> T checkExpressionValueIsNotNull(T value, String expression) { return checkNotNullExpressionValue(value, expression); }

    /**
     * Aliases of checkNotNull; the ones that take a message pass it straight to
     * NullPointerException.
     */
    public static <T> T requireNonNull(T value) { return checkNotNull(value); }
    public static <T> T requireNonNull(T value, String message) { return checkNotNull(value, message); }
    public static <T> T requireNotNull(T value, String message) { return checkNotNull(value, message); }
    public static <T> T require(T value, String message) { return checkNotNull(value, message); }
    public static <T> T assertNotNull(T value) { return checkNotNull(value); }

    /** Refuses null only: its callers check emptiness themselves where it matters. */
    public static <T> T checkNotEmpty(T value, String message) { return checkNotNull(value, message); }

    /**
     * Throws IllegalArgumentException with the message when the expression is false; a true
     * expression returns normally.
     */
    public static void checkArgument(boolean expression, String message) {
        if (!expression) throw new IllegalArgumentException(message);
    }

    /**
     * The type argument is not used and the cast is unchecked, so a value of another type passes
     * through here and fails with ClassCastException only where the caller uses it as T.
     */
    public static <T> T checkIsType(Object value, String type) {
        @SuppressWarnings("unchecked") T cast = (T) value;
        return cast;
    }

    /**
     * All six compare with Objects.equals, so two nulls count as equal and null never equals a
     * non-null value.
     */
    public static boolean areEqual(Object first, Object second) { return Objects.equals(first, second); }
    public static boolean isEqual(Object first, Object second) { return Objects.equals(first, second); }
    public static boolean checkEquals(Object first, Object second) { return Objects.equals(first, second); }
    public static boolean equal(Object first, Object second) { return Objects.equals(first, second); }
    public static boolean matches(Object first, Object second) { return Objects.equals(first, second); }
    public static boolean isSameClass(Object first, Object second) { return Objects.equals(first, second); }

    /**
     * Returns a negative, zero or positive int just as Integer.compare does, with no overflow from
     * subtraction.
     */
    public static int compare(int first, int second) { return Integer.compare(first, second); }

    public static void fail(String message) { throw new AssertionError(message); }

    public static void throwUninitialized(String propertyName) {
        // For property "adapter", the message reads "lateinit property adapter has not been
        // initialized".
        throw new IllegalStateException("lateinit property " + propertyName + " has not been initialized");
    }

    public static void throwUninitializedProperty(String propertyName) { throwUninitialized(propertyName); }
    public static void throwUninitializedPropertyAccess(String propertyName) { throwUninitialized(propertyName); }
}
