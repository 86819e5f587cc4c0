/*
 * Singleton predicate. A non-String argument throws ClassCastException at the cast; "" fails the
 * length check, while "a" passes.
 */
package com.chartboost.heliumsdk.impl;

/**
 * Validates that the string is not empty.
 */
public final class NonEmptyStringFilter2 implements ValuePredicate {
    public static final NonEmptyStringFilter2 INSTANCE = new NonEmptyStringFilter2();

    @Override
    public final boolean test(Object obj) {
        String param = (String) obj;
        NullChecks.checkNotNull(param, "");
        return param.length() >= 1;
    }
}
