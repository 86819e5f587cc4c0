/*
 * Singleton predicate that passes any Long from 0 up to Long.MAX_VALUE and fails negatives.
 * Non-Long input throws ClassCastException.
 */
package com.chartboost.heliumsdk.impl;

public final class NonNegativeLongValidator12 implements ValuePredicate
{
    public static final NonNegativeLongValidator12 INSTANCE = new NonNegativeLongValidator12();

    @Override
    public final boolean test(final Object aLong)
    {
        final long longValue = (Long) aLong;
        return longValue >= 0L;
    }
}
