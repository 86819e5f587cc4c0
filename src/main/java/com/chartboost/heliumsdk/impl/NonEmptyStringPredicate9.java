/*
 * Singleton predicate that casts its argument to String and accepts it when it has at least one
 * character.
 */
package com.chartboost.heliumsdk.impl;

public final class NonEmptyStringPredicate9 implements LongPredicate {

    public static final NonEmptyStringPredicate9 INSTANCE = new NonEmptyStringPredicate9();

    @Override
    public final boolean test(Object obj) {
        String value = (String) obj;
        Preconditions.checkParameterNotNull(value, "");
        return value.length() >= 1;
    }
}
