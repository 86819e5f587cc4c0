/*
 * A shared single instance of a ListValidator that checks the list through Preconditions and
 * accepts it only when it holds at least one element.
 */
package com.chartboost.heliumsdk.impl;

import java.util.List;

public final class NonEmptyCollectionValidator implements ListValidator {

  public static final NonEmptyCollectionValidator INSTANCE = new NonEmptyCollectionValidator();

  @Override
  public final boolean isValid(List list) {
    Preconditions.checkNotNull(list, "");
    return list.size() >= 1;
  }
}
