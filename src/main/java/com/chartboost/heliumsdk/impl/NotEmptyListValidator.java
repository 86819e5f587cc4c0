/*
 * Singleton validator that accepts a list only when it holds at least one element.
 */
package com.chartboost.heliumsdk.impl;

import java.util.List;

public final class NotEmptyListValidator implements ListValidator {
  public static final NotEmptyListValidator INSTANCE = new NotEmptyListValidator();

  @Override
  public final boolean isValid(List list) {
    Preconditions.checkNotNull(list, "");
    // Size 0 returns false, and any size of 1 or more returns true.
    return list.size() >= 1;
  }
}
