/*
 * Singleton predicate that accepts a boxed Long when its value is zero or greater.
 */
package com.chartboost.heliumsdk.impl;

public final class NonNegativeLongPredicate2 implements LongPredicate {
  public static final NonNegativeLongPredicate2 INSTANCE = new NonNegativeLongPredicate2();

  @Override
  public final boolean test(Object obj) {
    // The unchecked cast throws ClassCastException for a non-Long argument, and unboxing null
    // throws NullPointerException.
    long longValue = ((Long) obj).longValue();
    return longValue >= 0;
  }
}
