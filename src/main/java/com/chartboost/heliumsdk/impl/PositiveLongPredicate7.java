/*
 * Single shared LongPredicate that accepts a boxed Long only when it is strictly positive, so zero
 * fails.
 */
package com.chartboost.heliumsdk.impl;

public final class PositiveLongPredicate7 implements LongPredicate {
  public static final PositiveLongPredicate7 INSTANCE = new PositiveLongPredicate7();

  @Override
  public final boolean test(Object input) {
    long value = ((Long) input).longValue();
    if (value > 0) {
      return true;
    }
    return false;
  }
}
