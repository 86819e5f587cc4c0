package com.chartboost.heliumsdk.impl;

/**
 * Returns true if the length of the [String] is greater than 0
 */
public final class StringNotEmptyValidator implements LongPredicate  {
    public static final StringNotEmptyValidator INSTANCE = new StringNotEmptyValidator();

    @Override
    public final boolean matches(Object input) {
        String input2 = (String) input;
        Preconditions.checkNotNullParameter(input2, "");
        if (input2.length() < 1) {
            return false;
        }
        return true;
    }
}
