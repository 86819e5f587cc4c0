/*
 * Casts the argument to String, so a non-String argument throws ClassCastException, and accepts
 * only strings of at least one character.
 */
package com.chartboost.heliumsdk.impl;

public final class NonEmptyStringValidator6 implements Predicate {
    public static final NonEmptyStringValidator6 INSTANCE = new NonEmptyStringValidator6();

    @Override
    public final boolean test(Object name) {
        String string = (String) name;
        Preconditions.checkNotNull(string, "");
        return string.length() >= 1;
    }
}
