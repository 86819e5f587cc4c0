/*
 * Singleton ListValidator that passes lists holding one or more elements and rejects empty ones.
 */
package com.chartboost.heliumsdk.impl;

import java.util.List;

public final class NonEmptyListValidator58 implements ListValidator {

  public static final NonEmptyListValidator58 INSTANCE = new NonEmptyListValidator58();

  @Override
  public final boolean isValid(final List list) {
    return list.size() >= 1;
  }
}
