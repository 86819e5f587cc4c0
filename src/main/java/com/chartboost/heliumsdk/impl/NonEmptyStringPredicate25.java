/*
 * Stateless predicate, shared through INSTANCE, that accepts its input only when, as a String, it
 * has at least one character.
 */
package com.chartboost.heliumsdk.impl;

public final class NonEmptyStringPredicate25 implements Predicate {
   public static final NonEmptyStringPredicate25 INSTANCE = new NonEmptyStringPredicate25();

   @Override
   public final boolean test(Object input) {
      // An input that is not a String throws ClassCastException here.
      String text = (String)input;
      NullChecks.checkNotNullParameter(text, "");
      return text.length() >= 1;
   }
}
