/*
 * Shares one INSTANCE whose test casts the argument to String, runs a not-null check and requires
 * a length of at least 1.
 */
package com.chartboost.heliumsdk.impl;

/**
 * Accepts non-empty strings.
 */
public final class NonEmptyStringPredicate14 implements ValueValidator {

    public static final NonEmptyStringPredicate14 INSTANCE = new NonEmptyStringPredicate14();

    @Override
    public final boolean test(Object o) {
        String str = (String) o;
        Preconditions.checkNotNull(str, "");
        return str.length() >= 1;
    }
}
