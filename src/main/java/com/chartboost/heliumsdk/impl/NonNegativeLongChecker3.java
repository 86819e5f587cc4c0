/*
 * Singleton predicate that unboxes a Long and accepts zero and positive values. A null argument
 * throws NullPointerException on unboxing.
 */
package com.chartboost.heliumsdk.impl;

public final class NonNegativeLongChecker3 implements ValuePredicate
{
    public static final NonNegativeLongChecker3 INSTANCE = new NonNegativeLongChecker3();

    @Override
    public final boolean test(final Object aLong)
    {
        final long longValue = (Long) aLong;
        return longValue >= 0L;
    }
}
