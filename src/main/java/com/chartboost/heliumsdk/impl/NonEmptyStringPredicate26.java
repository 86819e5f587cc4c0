/*
 * A shared predicate that accepts only non-empty String arguments.
 */
package com.chartboost.heliumsdk.impl;

/** Accepts strings with at least one character. */
public final class NonEmptyStringPredicate26 implements LongPredicate {
    public static final NonEmptyStringPredicate26 INSTANCE = new NonEmptyStringPredicate26();

    @Override
    public final boolean test(Object obj) {
        String str = (String) obj;
        Preconditions.checkNotNullParameter(str, "it");
        // An empty string fails, while a single space passes, since only length counts.
        return str.length() >= 1;
    }
}
