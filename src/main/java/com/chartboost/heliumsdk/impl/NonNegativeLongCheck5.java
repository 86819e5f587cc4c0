/*
 * Shared predicate that unboxes its argument as a long and accepts zero and positive values; -1 is
 * rejected.
 */
package com.chartboost.heliumsdk.impl;

public final class NonNegativeLongCheck5 implements LongPredicate {
  public static final NonNegativeLongCheck5 INSTANCE = new NonNegativeLongCheck5();

    @Override
    public final boolean test(Object obj) {
        long value = (long) obj;
        return value >= 0;
    }
}
