/*
 * Accepts a String and passes it only when it has at least one character.
 */
package com.chartboost.heliumsdk.impl;

public final class NonEmptyStringValidator5 implements Predicate {
    public static final NonEmptyStringValidator5 INSTANCE = new NonEmptyStringValidator5();

    @Override
    public final boolean validate(Object obj) {
        // A non-String argument fails this cast; "" returns false and "a" returns true.
        String it = (String) obj;
        Preconditions.checkNotNull(it, "");
        return it.length() >= 1;
    }
}
