/*
 * A shared single instance of a ListValidator that checks its list through Preconditions and
 * accepts it only if the list holds one or more elements.
 */
package com.chartboost.heliumsdk.impl;

import java.util.List;

public final class NonEmptyListPredicate implements ListValidator {

  public static final NonEmptyListPredicate INSTANCE = new NonEmptyListPredicate();

  @Override
  public final boolean isValid(List list) {
    Preconditions.checkNotNull(list, "");
    return list.size() >= 1;
  }
}
