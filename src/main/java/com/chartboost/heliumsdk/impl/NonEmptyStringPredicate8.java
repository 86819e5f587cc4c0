package com.chartboost.heliumsdk.impl;

/**
 * A {@link ValuePredicate} used to validate the length of a given string.
 */
public final class NonEmptyStringPredicate8 implements ValuePredicate {
    public static final NonEmptyStringPredicate8 Instance = new NonEmptyStringPredicate8();

    @Override
    public final boolean test(Object value) {
        String str = (String) value;
        ArgumentChecks.checkNotNull(str, "");
        return str.length() >= 1;
    }
}
