/*
 * A shared, stateless predicate that is true for Doubles in the closed range from 0.0 to 1.0.
 */
package com.chartboost.heliumsdk.impl;

public final class UnitIntervalPredicate4 implements Predicate {
    public static final UnitIntervalPredicate4 INSTANCE = new UnitIntervalPredicate4();

    @Override
    public final boolean test(Object o) {
        // NaN fails both comparisons and gives false; a null or non-Double argument throws.
        double it = (Double) o;
        return it >= 0.0 && it <= 1.0;
    }
}
