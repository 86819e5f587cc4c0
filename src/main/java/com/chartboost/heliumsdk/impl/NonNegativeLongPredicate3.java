/*
 * A shared single instance of a Predicate that unboxes its argument as a Long and accepts zero or
 * more. A non-Long argument throws ClassCastException.
 */
package com.chartboost.heliumsdk.impl;

public final class NonNegativeLongPredicate3 implements Predicate {

  public static final NonNegativeLongPredicate3 INSTANCE = new NonNegativeLongPredicate3();

  @Override
  public final boolean test(Object obj) {
    long longValue = ((Long) obj).longValue();
    return longValue >= 0;
  }
}
