/*
 * Stateless singleton ListValidator that accepts a list only when it has at least one element, so
 * an empty list gives false.
 */
package com.chartboost.heliumsdk.impl;

import java.util.List;

public final class NonEmptyListValidator45 implements ListValidator {
  public static final NonEmptyListValidator45 INSTANCE = new NonEmptyListValidator45();

  @Override
  public final boolean isValid(List list) {
    Preconditions.checkNotNull(list, "");
    return list.size() >= 1;
  }
}
