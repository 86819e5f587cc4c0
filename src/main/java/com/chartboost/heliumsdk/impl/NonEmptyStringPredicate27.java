/*
 * Singleton predicate: the value is cast to String, checked through Preconditions.checkNotNull,
 * and passes only when it has at least one character; a non-String argument throws
 * ClassCastException.
 */
package com.chartboost.heliumsdk.impl;

public final class NonEmptyStringPredicate27 implements LongPredicate {
   public static final NonEmptyStringPredicate27 INSTANCE = new NonEmptyStringPredicate27();

   @Override
   public final boolean test(Object value) {
      String text = (String)value;
      Preconditions.checkNotNull(text, "");
      return text.length() >= 1;
   }
}
