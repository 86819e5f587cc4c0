/*
 * Shared stateless ListValidator, kept as the single INSTANCE, that accepts a list only when it
 * holds at least one element.
 */
package com.chartboost.heliumsdk.impl;

import java.util.List;

public final class NonEmptyListValidator50 implements ListValidator {
  public static final NonEmptyListValidator50 INSTANCE;

  @Override
  public final boolean isValid(List list) {
    Preconditions.checkParameterNotNull(list, "");
    // An empty list gives false.
    return list.size() >= 1;
  }

  static {
    NonEmptyListValidator50 checker = new NonEmptyListValidator50();
    INSTANCE = checker;
  }
}
