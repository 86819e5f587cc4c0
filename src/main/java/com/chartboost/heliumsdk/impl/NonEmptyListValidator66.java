/*
 * Shared singleton ListValidator that accepts a list only when it holds at least one element,
 * after checking the list through Preconditions.
 */
package com.chartboost.heliumsdk.impl;

import java.util.List;

public final class NonEmptyListValidator66 implements ListValidator {
   public static final NonEmptyListValidator66 INSTANCE = new NonEmptyListValidator66();

   @Override
   public final boolean isValid(List list) {
      Preconditions.checkNotNull(list, "");
      return list.size() >= 1;
   }
}
