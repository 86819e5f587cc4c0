/*
 * Shared stateless validator that null-checks the list and returns true only when it has at least
 * one element.
 */
package com.chartboost.heliumsdk.impl;

import java.util.List;

public final class NonEmptyListPredicate3 implements ListValidator
{
   public static final NonEmptyListPredicate3 INSTANCE = new NonEmptyListPredicate3();

   @Override
   public final boolean isValid(List list)
   {
      CheckUtils.checkNotNull(list, "");
      return list.size() >= 1;
   }
}
