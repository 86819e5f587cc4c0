/*
 * Accepts a value only when it is a String of at least one character.
 */
package com.chartboost.heliumsdk.impl;

public final class NonEmptyStringPredicate15 implements Criterion {
    public static final NonEmptyStringPredicate15 INSTANCE = new NonEmptyStringPredicate15();

    @Override
    public final boolean test(Object obj) {
        // null passes the cast and goes to ArgumentChecks.requireNonNull; other non-Strings throw
        // ClassCastException.
        String str = (String) obj;
        ArgumentChecks.requireNonNull(str, "");
        return str.length() >= 1;
    }
}
