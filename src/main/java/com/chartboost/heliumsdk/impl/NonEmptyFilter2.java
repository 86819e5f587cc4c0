/*
 * Shared ValueFilter instance that casts input to String, passes it to
 * ParameterChecks.checkNotNullParameter, and accepts it only when its length is at least one.
 */
package com.chartboost.heliumsdk.impl;

public final class NonEmptyFilter2 implements ValueFilter {
   public static final NonEmptyFilter2 INSTANCE = new NonEmptyFilter2();

   @Override
   public final boolean test(Object input) {
      String it = (String) input;
      ParameterChecks.checkNotNullParameter(it, "");
      return it.length() >= 1;
   }
}
