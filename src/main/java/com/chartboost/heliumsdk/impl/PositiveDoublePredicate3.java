/*
 * A singleton predicate that accepts a boxed Double strictly above zero, so 0.0 fails; NaN also
 * fails because every comparison with it is false.
 */
package com.chartboost.heliumsdk.impl;

public final class PositiveDoublePredicate3 implements LongPredicate {
    public static final PositiveDoublePredicate3 INSTANCE = new PositiveDoublePredicate3();

    @Override
    public final boolean test(Object obj) {
        double doubleValue = ((Double) obj).doubleValue();
        return doubleValue > 0;
    }
}
