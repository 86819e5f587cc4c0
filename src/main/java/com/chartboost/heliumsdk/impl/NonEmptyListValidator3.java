/*
 * Singleton validator that accepts a list only when it holds at least one element.
 */
package com.chartboost.heliumsdk.impl;

import java.util.List;

public final class NonEmptyListValidator3 implements ListValidator {
  public static final NonEmptyListValidator3 INSTANCE = new NonEmptyListValidator3();

  @Override
  public final boolean isValid(List list) {
    Preconditions.checkNotNull(list, "");
    // An empty list gives false, and a single element is enough for true.
    return list.size() >= 1;
  }
}
