package com.chartboost.heliumsdk.impl;

import java.util.List;

/**
 * A {@link ListValidator} that verifies the List is not empty.
 *
 */
public final class NonEmptyListValidator35 implements ListValidator {
  public static final NonEmptyListValidator35 INSTANCE = new NonEmptyListValidator35();

  /** @see ListValidator */
  @Override
  public final boolean isValid(List list) {
    Preconditions.requireNonNull(list, "");
    return list.size() >= 1;
  }
}
