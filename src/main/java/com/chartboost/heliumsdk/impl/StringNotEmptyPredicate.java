/*
 * Casts the value to String and passes it to Preconditions.checkNotNull; the length test then
 * accepts "a" and rejects "".
 */
package com.chartboost.heliumsdk.impl;

/** Accepts strings with at least one character. */
public final class StringNotEmptyPredicate implements ValuePredicate {
  public static final StringNotEmptyPredicate instance = new StringNotEmptyPredicate();

  @Override
  public final boolean test(Object thiz) {
    String value = (String) thiz;
    final String message = "";
    Preconditions.checkNotNull(value, message);
    return value.length() >= 1;
  }
}
