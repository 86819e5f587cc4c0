/*
 * Stateless validator, reached through the INSTANCE built in the static initializer, that accepts
 * a list only when it holds at least one element.
 */
package com.chartboost.heliumsdk.impl;

import java.util.List;

public final class NonEmptyListValidator65 implements ListValidator {
   public static final NonEmptyListValidator65 INSTANCE;

   @Override
   public final boolean isValid(List list) {
      NullChecks.checkNotNullParameter(list, "");
      return list.size() >= 1;
   }

   static {
      INSTANCE = new NonEmptyListValidator65();
   }
}
