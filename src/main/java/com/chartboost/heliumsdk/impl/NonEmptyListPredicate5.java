/*
 * Reports whether a list holds at least one element, and the Kotlin null check throws on a null
 * list.
 */
package com.chartboost.heliumsdk.impl;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class NonEmptyListPredicate5 implements ListValidator {
   public static final NonEmptyListPredicate5 INSTANCE = new NonEmptyListPredicate5();

   @Override
   public final boolean isValid(List list) {
      Intrinsics.checkNotNullParameter(list, "it");
      boolean valid;
      if (list.size() >= 1) {
         valid = true;
      } else {
         valid = false;
      }

      return valid;
   }
}
