/*
 * A shared single instance of a Predicate that casts its argument to String, checks it through
 * Preconditions, and accepts it only when it is one or more chars long.
 */
package com.chartboost.heliumsdk.impl;

public final class NonEmptyStringPredicate implements Predicate {

  public static final NonEmptyStringPredicate INSTANCE = new NonEmptyStringPredicate();

  @Override
  public final boolean test(Object obj) {
    String str = (String) obj;
    Preconditions.checkNotNull(str, "");
    return str.length() >= 1;
  }
}
