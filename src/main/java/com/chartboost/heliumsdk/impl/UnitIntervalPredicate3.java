/*
 * Tests whether a boxed Double lies in the closed range 0 to 1, with both ends included.
 */
package com.chartboost.heliumsdk.impl;

public final class UnitIntervalPredicate3 implements LongPredicate {

  public static final UnitIntervalPredicate3 INSTANCE = new UnitIntervalPredicate3();

  @Override
  public final boolean test(Object obj) {
    // Input that is not a Double throws ClassCastException, and null throws NullPointerException
    // on unboxing.
    double key0 = (Double) obj;
    return key0 >= 0d && key0 <= 1d;
  }
}
