/*
 * Shared predicate that accepts a String of length at least one: an empty string gives false, a
 * one-character string gives true, and a value that is not a String throws ClassCastException.
 */
package com.chartboost.heliumsdk.impl;

public final class StringNotEmptyPredicate2 implements ValuePredicate {
    public static final StringNotEmptyPredicate2 INSTANCE = new StringNotEmptyPredicate2();

    @Override
    public final boolean test(Object value) {
        String str = (String) value;
        NullChecks.checkNotNullParameter(str, "");
        return str.length() >= 1;
    }
}
