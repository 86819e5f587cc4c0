/*
 * Singleton predicate that casts its argument to String and passes only when it has at least one
 * character. A non-String argument throws ClassCastException.
 */
package com.chartboost.heliumsdk.impl;

public final class NonEmptyStringValidator11 implements ValuePredicate
{
    public static final NonEmptyStringValidator11 INSTANCE = new NonEmptyStringValidator11();

    @Override
    public final boolean test(final Object string)
    {
        final String value = (String) string;
        return value.length() >= 1;
    }
}
