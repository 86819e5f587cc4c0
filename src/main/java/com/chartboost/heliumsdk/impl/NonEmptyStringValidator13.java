package com.chartboost.heliumsdk.impl;

/**
 * A non-empty string validator to check whether a string is non-empty or not.
 */
public final class NonEmptyStringValidator13 implements LongPredicate {

    public static final NonEmptyStringValidator13 INSTANCE = new NonEmptyStringValidator13();

    @Override
    public final boolean test(Object value) {
        String strValue = ((String) value);
        Preconditions.checkNotNullParameter(strValue, "");
        return strValue.length() >= 1;
    }
}
