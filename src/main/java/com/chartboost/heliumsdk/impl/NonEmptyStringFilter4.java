/*
 * Predicate that passes only strings of one or more characters, shared through INSTANCE.
 */
package com.chartboost.heliumsdk.impl;

public final class NonEmptyStringFilter4 implements Predicate {
    public static final NonEmptyStringFilter4 INSTANCE = new NonEmptyStringFilter4();

    @Override
    public final boolean test(Object input) {
        // A non-string input throws ClassCastException here.
        String value = (String) input;
        return value.length() >= 1;
    }
}
