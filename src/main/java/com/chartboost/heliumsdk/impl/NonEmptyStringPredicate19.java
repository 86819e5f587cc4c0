/*
 * Singleton predicate that accepts only a non-null string with at least one character; a
 * non-String argument fails the cast.
 */
package com.chartboost.heliumsdk.impl;

public final class NonEmptyStringPredicate19 implements Predicate {
    public static final NonEmptyStringPredicate19 INSTANCE = new NonEmptyStringPredicate19();

    @Override
    public final boolean test(Object obj) {
        String str = (String) obj;
        NullChecks.checkNotNull(str, "");
        return str.length() >= 1;
    }
}
