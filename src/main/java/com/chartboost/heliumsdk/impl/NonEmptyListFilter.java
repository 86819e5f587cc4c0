/*
 * A shared single instance of a ListValidator that checks the list through Preconditions and
 * accepts it only when it is not empty.
 */
package com.chartboost.heliumsdk.impl;

import java.util.List;

public final class NonEmptyListFilter implements ListValidator {

  public static final NonEmptyListFilter INSTANCE = new NonEmptyListFilter();

  @Override
  public final boolean isValid(List list) {
    Preconditions.checkNotNull(list, "");
    return list.size() >= 1;
  }
}
