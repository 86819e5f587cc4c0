/*
 * A singleton that casts its argument to String and accepts it only when it has at least one
 * character; a non-String argument throws ClassCastException at the cast.
 */
package com.chartboost.heliumsdk.impl;

public final class NonEmptyStringPredicate21 implements Predicate {

    public static final NonEmptyStringPredicate21 INSTANCE = new NonEmptyStringPredicate21();

    @Override
    public final boolean isValid(Object obj) {
        String str = (String) obj;
        Preconditions.checkNotNull(str, "");
        return str.length() >= 1;
    }
}
