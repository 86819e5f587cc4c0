/*
 * Accepts an object only when it is a String of length one or more; any other type fails the cast
 * with ClassCastException.
 */
package com.chartboost.heliumsdk.impl;

public final class NonEmptyStringValidator implements ListValidator8 {
    public static final NonEmptyStringValidator INSTANCE = new NonEmptyStringValidator();

    @Override
    public final boolean test(Object t) {
        String str = (String) t;
        Preconditions.checkNotNullParameter(str, "it");
        return str.length() >= 1;
    }
}
