/*
 * Shared, stateless predicate that passes a boxed Long only when it is strictly greater than zero,
 * so 0 and negative values fail.
 */
package com.chartboost.heliumsdk.impl;

public final class PositiveLongPredicate6 implements Predicate {
   public static final PositiveLongPredicate6 INSTANCE = new PositiveLongPredicate6();

   @Override
   public final boolean test(Object value) {
      long longValue = (Long) value;
      return longValue > 0L;
   }
}
