/*
 * A shared single instance of a ListValidator that passes the list to Preconditions and accepts it
 * only when it has at least one element.
 */
package com.chartboost.heliumsdk.impl;

import java.util.List;

public final class NonEmptyListChecker implements ListValidator {

  public static final NonEmptyListChecker INSTANCE = new NonEmptyListChecker();

  @Override
  public final boolean isValid(List list) {
    Preconditions.checkNotNull(list, "");
    return list.size() >= 1;
  }
}
