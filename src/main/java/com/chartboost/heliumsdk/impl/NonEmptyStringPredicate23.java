/*
 * Shared predicate that casts its argument to String and accepts it only when its length is at
 * least 1.
 */
package com.chartboost.heliumsdk.impl;

public final class NonEmptyStringPredicate23 implements LongPredicate {

  public static final NonEmptyStringPredicate23 INSTANCE = new NonEmptyStringPredicate23();

  @Override
  public final boolean test(Object o) {
    String it = (String) o;
    Preconditions.checkNotNullExpressionValue(it, "it");
    return it.length() >= 1;
  }
}
