package com.chartboost.heliumsdk.impl;

import java.util.List;

/**
 * This is a validation function that can be used to check if a {@link java.util.List} is not
 * empty.
 */
public final class NonEmptyListPredicate4 implements ListValidator {
  public static final NonEmptyListPredicate4 INSTANCE = new NonEmptyListPredicate4();

  @Override
  public final boolean isValid(List items) {
    Preconditions.checkNotNull(items, "");
    return items.size() >= 1;
  }
}
