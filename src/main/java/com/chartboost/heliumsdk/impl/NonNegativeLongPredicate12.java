/*
 * Takes a boxed Long and reports whether it is zero or positive. A non-Long argument fails the
 * cast, and null fails unboxing.
 */
package com.chartboost.heliumsdk.impl;

public final class NonNegativeLongPredicate12 implements LongPredicate {
   public static final NonNegativeLongPredicate12 INSTANCE = new NonNegativeLongPredicate12();

   @Override
   public final boolean test(Object value) {
      long longValue = (Long)value;
      boolean result;
      if (longValue >= 0L) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }
}
