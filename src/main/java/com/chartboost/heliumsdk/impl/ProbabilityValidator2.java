/*
 * Singleton predicate that accepts a Double within the closed range 0.0 to 1.0. NaN fails both
 * comparisons and is rejected.
 */
package com.chartboost.heliumsdk.impl;

public final class ProbabilityValidator2 implements ValuePredicate
{
    public static final ProbabilityValidator2 INSTANCE = new ProbabilityValidator2();

    @Override
    public final boolean test(final Object aDouble)
    {
        final double doubleValue = (Double) aDouble;
        return doubleValue >= 0.0 && doubleValue <= 1.0;
    }
}
