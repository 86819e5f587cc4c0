package com.chartboost.heliumsdk.impl;

/**
 * A predicate that accepts numbers in the range [0, 1].
 */
public final class UnitIntervalPredicate implements Predicate {

  public static final UnitIntervalPredicate INSTANCE = new UnitIntervalPredicate();

  @Override
  public final boolean test(Object input) {
    double value = (Double) input;
    return value >= 0.0 && value <= 1.0;
  }
}
