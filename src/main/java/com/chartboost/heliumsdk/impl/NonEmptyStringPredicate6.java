/*
 * Accepts a String argument only if it has at least one character.
 */
package com.chartboost.heliumsdk.impl;

public final class NonEmptyStringPredicate6 implements LongPredicate {
    public static final NonEmptyStringPredicate6 INSTANCE = new NonEmptyStringPredicate6();

    @Override
    public final boolean test(Object o) {
        // A non-String argument fails this cast with ClassCastException.
        String str = (String) o;
        Preconditions.checkNotNull(str, "");
        return str.length() >= 1;
    }
}
