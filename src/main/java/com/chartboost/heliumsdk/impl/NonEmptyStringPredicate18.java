/*
 * Stateless predicate, shared through INSTANCE, that accepts a value only when it is a non-empty
 * String.
 */
package com.chartboost.heliumsdk.impl;

public final class NonEmptyStringPredicate18 implements Predicate {
    public static final NonEmptyStringPredicate18 INSTANCE = new NonEmptyStringPredicate18();

    // Accepts strings with at least one character.
    @Override
    public final boolean test(final Object fieldValue) {
        // A value that is not a String makes the cast throw ClassCastException.
        final String str = (String) fieldValue;
        NullChecks.checkNotNull(str, "");
        return str.length() >= 1;
    }
}
