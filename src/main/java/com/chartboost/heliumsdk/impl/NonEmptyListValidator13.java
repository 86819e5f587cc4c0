/*
 * Shared stateless validator: the list is null-checked, and only lists with one or more elements
 * pass.
 */
package com.chartboost.heliumsdk.impl;

import java.util.List;

public final class NonEmptyListValidator13 implements ListValidator
{
   public static final NonEmptyListValidator13 INSTANCE = new NonEmptyListValidator13();

   @Override
   public final boolean isValid(List list)
   {
      CheckUtils.checkNotNull(list, "");
      return list.size() >= 1;
   }
}
