/*
 * A shared single instance of a Predicate that accepts a boxed Double only when it is above zero.
 * Zero, negative values and NaN all fail.
 */
package com.chartboost.heliumsdk.impl;

public final class PositiveDoublePredicate implements Predicate {

  public static final PositiveDoublePredicate INSTANCE = new PositiveDoublePredicate();

  @Override
  public final boolean test(Object obj) {
    double doubleValue = ((Double) obj).doubleValue();
    return doubleValue > 0.0d;
  }
}
