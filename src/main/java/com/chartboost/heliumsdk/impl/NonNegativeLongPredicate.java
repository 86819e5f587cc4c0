/*
 * Shared predicate that is true when the boxed Long is zero or above; an argument that is not a
 * Long fails the cast.
 */
package com.chartboost.heliumsdk.impl;

public final class NonNegativeLongPredicate implements LongPredicate {
    public static final NonNegativeLongPredicate INSTANCE = new NonNegativeLongPredicate();

    @Override
    public final boolean test(final Object o)
    {
        final long value = ((Long) o).longValue();

        return value >= 0L;
    }
}
