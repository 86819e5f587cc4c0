/*
 * Shared singleton ListValidator that accepts a list only when it holds at least one element,
 * after NullChecks.checkNotNullParameter.
 */
package com.chartboost.heliumsdk.impl;

import java.util.List;

public final class NonEmptyListValidator39 implements ListValidator {

  public static final NonEmptyListValidator39 INSTANCE = new NonEmptyListValidator39();

  @Override
  public final boolean isValid(List value) {
    NullChecks.checkNotNullParameter(value, "");
    return value.size() >= 1;
  }
}
