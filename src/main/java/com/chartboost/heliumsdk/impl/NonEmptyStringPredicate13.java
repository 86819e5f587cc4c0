/*
 * Singleton predicate that casts its argument to String, so a non-String throws
 * ClassCastException, and rejects null before testing the length.
 */
package com.chartboost.heliumsdk.impl;

/**
 * Predicate which accepts only non-empty strings.
 */
public final class NonEmptyStringPredicate13 implements Predicate {
    public static final NonEmptyStringPredicate13 INSTANCE = new NonEmptyStringPredicate13();

    @Override
    public final boolean test(Object obj) {
        String it = (String) obj;
        Preconditions.checkNotNullParameter(it, "it");
        return it.length() >= 1;
    }
}
