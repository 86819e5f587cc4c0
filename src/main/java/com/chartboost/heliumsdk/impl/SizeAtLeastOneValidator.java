package com.chartboost.heliumsdk.impl;

import java.util.List;

public final class SizeAtLeastOneValidator implements ListValidator {
  public static final SizeAtLeastOneValidator INSTANCE = new SizeAtLeastOneValidator();

  @Override
  public final boolean isValid(List list) {
    Preconditions.checkNotNull(list, "");
    return list.size() >= 1;
  }
}
