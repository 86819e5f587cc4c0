/*
 * Shared predicate that casts its argument to String and passes it only when it has at least one
 * character.
 */
package com.chartboost.heliumsdk.impl;

public final class NonEmptyStringValidator8 implements Predicate {
    public static final NonEmptyStringValidator8 INSTANCE = new NonEmptyStringValidator8();

    @Override
    public final boolean test(Object obj) {
        String str = (String) obj;
        Preconditions.checkNotNull(str, "");
        return str.length() >= 1;
    }
}
