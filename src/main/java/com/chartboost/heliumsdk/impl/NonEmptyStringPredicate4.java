/*
 * Shared predicate that casts its argument to String, null-checks it, and returns true for any
 * string of length one or more; an empty string gives false.
 */
package com.chartboost.heliumsdk.impl;

public final class NonEmptyStringPredicate4 implements Predicate
{
   public static final NonEmptyStringPredicate4 INSTANCE = new NonEmptyStringPredicate4();

   @Override
   public final boolean test(Object obj)
   {
      String value = (String) obj;
      CheckUtils.checkNotNull(value, "");
      return value.length() >= 1;
   }
}
