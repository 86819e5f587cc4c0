/*
 * Singleton predicate that casts its argument to String and accepts it only when its length is one
 * or more; a non-String argument throws ClassCastException.
 */
package com.chartboost.heliumsdk.impl;

public final class NonEmptyStringCheck implements LongPredicate {
   public static final NonEmptyStringCheck INSTANCE = new NonEmptyStringCheck();

   @Override
   public final boolean test(Object value) {
      String text = (String)value;
      Preconditions.checkNotNull(text, "");
      return text.length() >= 1;
   }
}
