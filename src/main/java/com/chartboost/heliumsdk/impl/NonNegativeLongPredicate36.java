/*
 * Single shared LongPredicate that accepts a boxed Long when it is zero or greater; negatives
 * fail.
 */
package com.chartboost.heliumsdk.impl;

public final class NonNegativeLongPredicate36 implements LongPredicate {
  public static final NonNegativeLongPredicate36 INSTANCE = new NonNegativeLongPredicate36();

  @Override
  public final boolean test(Object input) {
    long value = ((Long) input).longValue();
    if (value >= 0) {
      return true;
    }
    return false;
  }
}
