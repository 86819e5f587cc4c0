/*
 * Singleton predicate that is true for a Double in [0.0, 1.0], with both ends included. So 0.0 and
 * 1.0 pass, while 1.0001 and -0.0001 fail.
 */
package com.chartboost.heliumsdk.impl;

public final class UnitIntervalValidator6 implements ValuePredicate
{
    public static final UnitIntervalValidator6 INSTANCE = new UnitIntervalValidator6();

    @Override
    public final boolean test(final Object aDouble)
    {
        final double doubleValue = (Double) aDouble;
        return doubleValue >= 0.0 && doubleValue <= 1.0;
    }
}
