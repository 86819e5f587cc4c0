/*
 * Judges a list valid exactly when it holds at least one element, so empty lists are the only ones
 * rejected; the shared INSTANCE holds no state.
 */
package com.chartboost.heliumsdk.impl;

import java.util.List;

public final class NonEmptyListValidator61 implements ListValidator {
   public static final NonEmptyListValidator61 INSTANCE = new NonEmptyListValidator61();

   @Override
   public final boolean isValid(List list) {
      Preconditions.checkNotNullParameter(list, "");
      boolean valid;
      if (list.size() >= 1) {
         valid = true;
      } else {
         valid = false;
      }

      return valid;
   }
}
