/*
 * Checks a value as a String: a non-String fails the cast, and the value then goes to
 * Preconditions.checkNotNull before the length test rejects "".
 */
package com.chartboost.heliumsdk.impl;

/** Accepts strings with at least one character. */
public final class NonEmptyStringPredicate12 implements ValuePredicate {
  public static final NonEmptyStringPredicate12 instance = new NonEmptyStringPredicate12();

  @Override
  public final boolean test(Object thiz) {
    String value = (String) thiz;
    final String message = "";
    Preconditions.checkNotNull(value, message);
    return value.length() >= 1;
  }
}
