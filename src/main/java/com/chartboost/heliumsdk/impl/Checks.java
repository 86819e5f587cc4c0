/*
 * Static aliases over NullChecks, with a private constructor so the class cannot be instantiated.
 */
package com.chartboost.heliumsdk.impl;

/** The null and equality checks under another name: each hands on to NullChecks. */
public final class Checks {
    private Checks() {
    }

    public static <T> T checkNotNullParameter(T value, String name) { return NullChecks.checkNotNullParameter(value, name); }
    /**
     * The same as checkNotNullParameter, under a second name.
     */
    public static <T> T checkParameter(T value, String name) { return NullChecks.checkNotNullParameter(value, name); }
    /**
     * Passes the expression text on with the value to NullChecks.checkValue.
     */
    public static <T> T checkValue(T value, String expression) { return NullChecks.checkValue(value, expression); }
    public static boolean areEqual(Object first, Object second) { return NullChecks.areEqual(first, second); }
    /**
     * The same as areEqual, under a second name.
     */
    public static boolean isEqual(Object first, Object second) { return NullChecks.areEqual(first, second); }
}
