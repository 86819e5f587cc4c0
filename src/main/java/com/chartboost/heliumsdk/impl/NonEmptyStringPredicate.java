package com.chartboost.heliumsdk.impl;

public final class NonEmptyStringPredicate implements Predicate {

  public static final NonEmptyStringPredicate INSTANCE = new NonEmptyStringPredicate();

  @Override
  public final boolean test(Object obj) {
    String str = (String) obj;
    TextRules.Group.Rule rule = TextRules.Group.DEFAULT;
    Preconditions.checkNotNull(str, "");
    return str.length() >= 1;
  }

  @Override
  public final boolean validate(Object p0) {
    String str = (String) p0;
    // Reading the companion makes sure its class is initialized.
    InputRules.Companion companion = InputRules.Companion;
    Preconditions.checkNotEmpty(str, "");
    return str.length() >= 1;
  }
}
