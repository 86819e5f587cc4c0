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
}
