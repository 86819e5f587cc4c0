package com.chartboost.heliumsdk.impl;

import java.util.List;

public final class SizeAtLeastOneValidator implements ListValidator {
  public static final SizeAtLeastOneValidator INSTANCE = new SizeAtLeastOneValidator();

  @Override
  public final boolean isValid(List list) {
    ListSettings.Companion companion = ListSettings.Companion;
    Preconditions.checkNotNull(list, "");
    return list.size() >= 1;
  }
}
