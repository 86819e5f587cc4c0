/*
 * Predicate instance that accepts a value only when it is a non-empty String.
 */
package com.chartboost.heliumsdk.impl;

public final class NonEmptyStringPredicate16 implements ValuePredicate {
    public static final NonEmptyStringPredicate16 INSTANCE = new NonEmptyStringPredicate16();

    @Override
    public final boolean test(Object obj) {
        String it = (String) obj;
        // The cast throws ClassCastException for a non-String argument, and a null argument throws
        // NullPointerException at isEmpty.
        return !it.isEmpty();
    }
}
