package com.chartboost.heliumsdk.impl;

/**
 * A {@link Predicate} used to ensure {@code String}s are not empty
 */
public final class NonEmptyStringValidator9 implements Predicate {
    public static final NonEmptyStringValidator9 INSTANCE = new NonEmptyStringValidator9();

    @Override
    public final boolean isValid(final Object str) {
        final String strVal = (String) str;

        Preconditions.checkNotNull(strVal,"");

        return strVal.length() >= 1;
    }
}
