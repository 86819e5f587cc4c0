/*
 * Passes a value only when it is a String of length one or more; a non-String argument fails with
 * ClassCastException.
 */
package com.chartboost.heliumsdk.impl;

public final class NonEmptyStringPredicate11 implements SingleValueCheck {
    public static final NonEmptyStringPredicate11 INSTANCE = new NonEmptyStringPredicate11();

    @Override
    public final boolean 〇0iQ0〇I0QQ0(Object t) {
        String it = (String) t;
        QI1QQQ800.i1IIOQQi81Q(it, "");
        return it.length() >= 1;
    }
}
