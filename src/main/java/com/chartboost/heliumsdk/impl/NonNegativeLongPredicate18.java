/*
 * Unboxes the value as a Long, so a non-Long fails the cast and null fails the unboxing; zero
 * passes, and -1 does not.
 */
package com.chartboost.heliumsdk.impl;

/** Accepts non-negative {@code Long} values. */
public final class NonNegativeLongPredicate18 implements ValuePredicate {
  public static final NonNegativeLongPredicate18 instance = new NonNegativeLongPredicate18();

  @Override
  public final boolean test(Object thiz) {
    long value = (Long) thiz;
    return value >= 0L;
  }
}
