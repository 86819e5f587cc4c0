package com.chartboost.heliumsdk.impl;

/**
 * A {@link Predicate} that verifies the String is not empty.
 *
 */
public final class NonEmptyStringValidator7 implements Predicate {
  public static final NonEmptyStringValidator7 INSTANCE = new NonEmptyStringValidator7();

  /**
   * {@inheritDoc}
   *
   * <p>Returns true if the string has length greater than or equal to one; false otherwise.
   */
  @Override
  public final boolean accepts(Object o) {
    String s = (String) o;
    Preconditions.requireNonNull(s, "");
    return s.length() >= 1;
  }
}
