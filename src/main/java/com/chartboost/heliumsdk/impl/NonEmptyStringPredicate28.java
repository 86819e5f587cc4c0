/*
 * Tests whether an object, cast to String, holds at least one character. An empty string gives
 * false and "a" gives true.
 */
package com.chartboost.heliumsdk.impl;

public final class NonEmptyStringPredicate28 implements LongPredicate {
    public static final NonEmptyStringPredicate28 INSTANCE = new NonEmptyStringPredicate28();

    @Override // com.chartboost.heliumsdk.impl.LongPredicate
    public final boolean test(Object obj) {
        // A non-String argument fails here with ClassCastException.
        String str = (String) obj;
        Preconditions.checkParameterNotNull(str, "it");
        return str.length() >= 1;
    }
}
