/*
 * A shared single instance of a ListValidator that checks the list through Preconditions and
 * accepts it only when it contains at least one element.
 */
package com.chartboost.heliumsdk.impl;

import java.util.List;

public final class NonEmptyListValidator4 implements ListValidator {

  public static final NonEmptyListValidator4 INSTANCE = new NonEmptyListValidator4();

  @Override
  public final boolean isValid(List list) {
    Preconditions.checkNotNull(list, "");
    return list.size() >= 1;
  }
}
