package com.chartboost.heliumsdk.impl;

/** The null and equality checks the code calls under this name: each hands on to {@link Preconditions}. */
public final class NullChecks {
    private NullChecks() {}

    public static <T> T checkNotNullParameter(T value, String name) { return Preconditions.checkNotNullParameter(value, name); }
    public static <T> T checkParameterNotNull(T value, String name) { return Preconditions.checkNotNullParameter(value, name); }
    public static <T> T checkParam(T value, String name) { return Preconditions.checkNotNullParameter(value, name); }
    public static <T> T checkNotNull(T value) { return Preconditions.checkNotNull(value); }
    public static <T> T checkNotNull(T value, String message) { return Preconditions.checkNotNull(value, message); }
    public static <T> T checkNotNullExpressionValue(T value, String expression) { return Preconditions.checkNotNullExpressionValue(value, expression); }
    public static <T> T checkExpressionNotNull(T value, String expression) { return Preconditions.checkNotNullExpressionValue(value, expression); }
    public static <T> T checkNotNullValue(T value, String expression) { return Preconditions.checkNotNullExpressionValue(value, expression); }
    public static <T> T checkValue(T value, String expression) { return Preconditions.checkNotNullExpressionValue(value, expression); }
    public static boolean areEqual(Object first, Object second) { return Preconditions.areEqual(first, second); }
    public static void throwNotInitialized(String propertyName) { Preconditions.throwUninitialized(propertyName); }
}
