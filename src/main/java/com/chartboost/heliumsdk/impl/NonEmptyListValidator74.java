package com.chartboost.heliumsdk.impl;

import java.util.List;

/**
 * Validator that accepts a list with at least one element.
 */
public final class NonEmptyListValidator74 implements ListValidator {
  public static final NonEmptyListValidator74 INSTANCE = new NonEmptyListValidator74();

  @Override
  public final boolean isValid(List input) {
    ArgumentChecks.checkNotNull(input, "");
    return (input.size() >= 1);
  }
}
