/*
 * Shared predicate that casts its argument to String and passes when the string has at least one
 * character.
 */
package com.chartboost.heliumsdk.impl;

public final class NonEmptyStringValidator3 implements ValuePredicate {
    public static final NonEmptyStringValidator3 INSTANCE = new NonEmptyStringValidator3();

    @Override
    public final boolean test(Object str) {
        String str2 = (String) str;
        Checks.checkNotNullParameter(str2, "");
        return str2.length() >= 1;
    }
}
